package com.bumptech.glide.load.engine;

import android.app.Application;
import android.text.TextUtils;

import com.velviria.miao.constellation.R;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** The app's shared statics and Kotlin null-check helpers, under their obfuscated names. */
public final class n_2 {
    /** App-wide context, set by BaseApplication. */
    public static Application t;
    /** Cached channel name. */
    public static String a;
    /** FlowLayout attrs: 1 single line, 2 gravity. */
    public static final int[] s = R.styleable.TagFlowLayout;

    /** The one-key login's result text: code, message and inner detail as JSON. */
    public static String a(int code, String msg, String detail) {
        try {
            return new org.json.JSONObject().put("code", code).put("msg", msg).put("innerDesc", detail).toString();
        } catch (org.json.JSONException e) {
            return code + msg;
        }
    }

    public static String C(String s, Object o) { return s + o; }

    public static boolean e(String s) { return !TextUtils.isEmpty(s); }

    public static boolean c(String s) { return TextUtils.isEmpty(s); }

    public static boolean d(Object a, Object b) { return Objects.equals(a, b); }

    public static void j(Object o) { if (o == null) throw new NullPointerException(); }

    public static void k(Object o, String expression) {
        if (o == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void l(Object o, String name) {
        if (o == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void K(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** A failed Result value. */
    public static Object o(Throwable e) { return ResultKt.createFailure(e); }

    public static void y(Continuation c, Object result, Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(c, result, onCancellation);
    }

    public static void z(Continuation c, Object result, Function1 onCancellation, int mask) {
        // Bit 2 of mask: no cancellation handler.
        DispatchedContinuationKt.resumeCancellableWith(c, result, (mask & 2) != 0 ? null : onCancellation);
    }
}

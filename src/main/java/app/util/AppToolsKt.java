/*
 * Collects static helpers for an Android app: coroutine and channel setup, JSON packing of record
 * lists, one log file under the app's files directory, reading the channel name from the installed
 * APK, event tracking with batched upload, MD5 and AES, and checks on server responses. Shared
 * state lives outside this class: AppGlobals holds the application and the cached channel name,
 * LogPickManager holds the buffered event text and its count, and the "base" MMKV store holds the
 * token, user id and flags. writeLogFile and readLogFile both find the file through getLogFile,
 * and writeLogFile creates the file first when it is missing. In the coroutine helpers,
 * withContext starts its dispatched case through startCoroutineCancellableWithDefaults, which
 * passes on to startCoroutineSafely.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.internal.ObjectConstructor;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.model.BaseResp;
import com.velviria.miao.constellation.base.utils.logpick.LogPickManager;
import com.tencent.mmkv.MMKV;
import com.tencent.vasdolly.common.V1SchemeUtil;
import com.tencent.vasdolly.common.verify.ApkSignatureSchemeV2Verifier;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.channels.ArrayChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedChannel;
import kotlinx.coroutines.channels.LinkedListChannel;
import kotlinx.coroutines.channels.RendezvousChannel;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.json.JSONArray;
import org.json.JSONObject;

import channel.ApkSigningBlockReader;
import coroutine.AbstractCoroutine;
import coroutine.CoroutineSupport;
import coroutine.DispatchedCoroutine;
import coroutine.DisposeOnCancel;
import coroutine.Job;
import coroutine.LazyStandaloneCoroutine;
import coroutine.ScopeCoroutine;
import coroutine.StandaloneCoroutine;
import coroutine.UndispatchedCoroutine;
import record.DataItem;
import record.DataRecord;
import report.ReportListener;
import response.ErrorCodeHandler;
import response.ErrorCodeHandlers;

/**
 * An instance serves as an ObjectConstructor that returns a new ConcurrentHashMap on each call and
 * as a ReportListener that ignores codes; getInstance shares one instance.
 */
public class AppToolsKt implements ObjectConstructor, ReportListener {
    public static long lastAuthTime;
    /**
     * volatile is needed for the double-checked locking in getInstance: without it another thread
     * could see the reference before the constructor's writes are visible.
     */
    public static volatile AppToolsKt instance;
    public static final Continuation[] emptyContinuationArray = new Continuation[0];
    /**
     * When this array is passed to obtainStyledAttributes, each attribute's position here is the
     * index used to read its value from the TypedArray, so reordering entries changes those
     * indices.
     */
    public static final int[] wheelViewAttrs = {R.attr.wheelview_dividerColor, R.attr.wheelview_dividerWidth, R.attr.wheelview_gravity, R.attr.wheelview_lineSpacingMultiplier, R.attr.wheelview_textColorCenter, R.attr.wheelview_textColorOut, R.attr.wheelview_textSize};
    public static Method systemPropertyMethod;
    /** Buffer size of a Channel.BUFFERED channel with the SUSPEND overflow policy. */
    private static final int DEFAULT_CHANNEL_CAPACITY = 64;

    /**
     * Returns an initial HashMap capacity large enough that expectedSize entries fit under the
     * default 0.75 load factor without a resize. A negative size comes back unchanged, and sizes 0
     * to 2 just add one.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Example: 12 gives 12 / 0.75 + 1 = 17, which is above the 16 entries that trigger a
        // resize. At 2^30 and above, the size division could exceed int range, so the method caps
        // the result at Integer.MAX_VALUE.
        return expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    /**
     * When transform is given, its result must be a CharSequence or the cast throws. Without it, a
     * null value is appended as "null" under the Appendable contract, a Character goes in as a
     * single char, and anything else goes through String.valueOf.
     */
    public static final void appendValue(Appendable appendable, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(value));
        } else {
            if (value == null || value instanceof CharSequence) {
                appendable.append((CharSequence) value);
            } else if (value instanceof Character) {
                appendable.append(((Character) value).charValue());
            } else {
                appendable.append(String.valueOf(value));
            }
        }
    }

    /**
     * Gives a debug label of the form toString@identityHash, for example "MyCont@1b6d3586". If
     * toString itself throws, the failure is caught and the label falls back to the class name.
     */
    public static final String coroutineToString(Continuation continuation) {
        String result;
        if (continuation instanceof DispatchedContinuation) {
            result = continuation.toString();
        } else {
            Object attempt;
            try {
                attempt = continuation + "@" + identityHexString(continuation);
            } catch (Throwable th) {
                attempt = ResultKt.createFailure(th);
            }
            // A caught exception leaves a Result.Failure in attempt. That case is detected here
            // and replaced by the class-name form, so this method never rethrows.
            result = (String) (attempt instanceof Result.Failure
                    ? continuation.getClass().getName() + "@" + identityHexString(continuation)
                    : attempt);
        }
        return result;
    }

    /**
     * For a DispatchedContinuation, the method first tries to reuse the cancellable continuation
     * it already holds. The reused one is returned only if it could be claimed and its state
     * reset. Every other path builds a new one in reusable mode.
     */
    public static final CancellableContinuationImpl getOrCreateCancellable(Continuation continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(continuation, DispatchedTaskKt.MODE_CANCELLABLE_REUSABLE);
        }
        CancellableContinuationImpl reusable = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation();
        if (reusable != null) {
            if (!reusable.resetStateReusable()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableContinuationImpl<>(continuation, DispatchedTaskKt.MODE_CANCELLABLE_REUSABLE);
    }

    /**
     * Uses the identity hash, so an overridden hashCode has no effect. An identity hash of 255,
     * for example, gives "ff".
     */
    public static final String identityHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Registers a handler so that when the continuation is cancelled, the handle is disposed and
     * whatever it holds is released.
     */
    public static final void disposeOnCancellation(CancellableContinuation continuation, DisposableHandle handle) {
        continuation.invokeOnCancellation(new DisposeOnCancel(handle));
    }

    /**
     * Throws when text is null. The log method calls this with a fixed tag.
     */
    public static final void logMessage(String tag, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    /**
     * from is inclusive and until exclusive, and until must be greater than from or nextInt throws
     * IllegalArgumentException. Example: from 3, until 7 gives nextInt(4) in 0..3, so the result
     * is 3..6.
     */
    public static final int randomInRange(int from, int until) {
        return new Random().nextInt(until - from) + from;
    }

    /**
     * Bit 1 of mask resets capacity to RENDEZVOUS, and bit 2 resets the overflow policy to
     * SUSPEND. BUFFERED selects the default buffer size (1 when overflow is not SUSPEND), and
     * CONFLATED, RENDEZVOUS and UNLIMITED give channels of those kinds.
     */
    public static Channel createChannel(int capacity, BufferOverflow bufferOverflow, Function1 onUndeliveredElement, int mask) {
        if ((mask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((mask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // BUFFERED gets a default-size buffer only when overflow suspends. With DROP_OLDEST or
        // DROP_LATEST it becomes a single-slot ArrayChannel that drops by that policy.
        if (capacity == Channel.BUFFERED) {
            int bufferCapacity = 1;
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                bufferCapacity = DEFAULT_CHANNEL_CAPACITY;
            }
            return new ArrayChannel<>(bufferCapacity, bufferOverflow, onUndeliveredElement);
        }
        if (capacity == Channel.CONFLATED) {
            // A conflated channel already keeps only the latest element, so it accepts only the
            // SUSPEND policy; any other policy throws here.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new ConflatedChannel<>(onUndeliveredElement);
        }
        if (capacity == Channel.RENDEZVOUS) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new RendezvousChannel<>(onUndeliveredElement);
            }
            // A rendezvous channel has no buffer to drop from, so a dropping policy turns it into
            // a one-slot ArrayChannel with that policy.
            return new ArrayChannel<>(1, bufferOverflow, onUndeliveredElement);
        }
        if (capacity == Channel.UNLIMITED) {
            return new LinkedListChannel<>(onUndeliveredElement);
        }
        // One slot with DROP_OLDEST behaves like conflation, so it uses the same channel type as
        // CONFLATED.
        if (capacity == 1 && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return new ConflatedChannel<>(onUndeliveredElement);
        }
        // Any other capacity becomes a fixed buffer. For example, capacity 8 with SUSPEND gives
        // ArrayChannel(8, SUSPEND).
        return new ArrayChannel<>(capacity, bufferOverflow, onUndeliveredElement);
    }

    /**
     * Mask bit 1 resets the context to empty and bit 2 resets the start mode to DEFAULT; the last
     * parameter is ignored. The scope's context and the given one are merged before the coroutine
     * is built.
     */
    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, coroutineContext);
        AbstractCoroutine coroutine;
        // A lazy start keeps the block in LazyStandaloneCoroutine so that it runs when the job is
        // first started. Other modes create a StandaloneCoroutine that the invoke call below
        // starts.
        if (coroutineStart.isLazy()) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        // The coroutine is attached to its parent job before the block can run, so cancelling the
        // parent reaches the child from the start.
        coroutine.initParentJob();
        // The coroutine is passed as both the receiver and the completion. For LAZY, invoke starts
        // nothing, and the returned job runs when started.
        coroutineStart.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    /**
     * Declared to return Void so callers can place it where a value is expected; it always throws.
     */
    public static final Void throwUnsupportedPropertyRef() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    /**
     * Runs block in the caller's context combined with coroutineContext and picks one of three
     * ways to start it. The returned value is either the block's result or the suspension marker
     * handed up to the caller.
     */
    public static final Object withContext(CoroutineContext coroutineContext, Function2 block, Continuation continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext = oldContext.plus(coroutineContext);
        CoroutineSupport.checkCompletion(newContext);
        Object result;
        // Identical contexts occur when coroutineContext adds nothing new. The block then runs at
        // once on the current thread as a plain scope, with no dispatch.
        if (newContext == oldContext) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(newContext, continuation);
            result = CoroutineSupport.startUndispatched(scopeCoroutine, scopeCoroutine, block);
        } else {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            // Same dispatcher: run undispatched in the new context
            if (Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(newContext, continuation, 0);
                // Thread-context elements of the new context are installed for the synchronous
                // start. The finally block restores them even if the block throws.
                Object oldState = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    result = CoroutineSupport.startUndispatched(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldState);
                }
            } else {
                // A different dispatcher needs a real dispatch. The coroutine is attached to its
                // parent, started with mask 4 so no cancellation callback is set, and getResult
                // tells the caller whether to suspend or take a result that is already done.
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(newContext, continuation);
                dispatchedCoroutine.initParentJob();
                startCoroutineCancellableWithDefaults(block, dispatchedCoroutine, dispatchedCoroutine, null, 4);
                result = dispatchedCoroutine.getResult();
            }
        }
        return result;
    }

    public AppToolsKt(Object obj) {
    }

    public AppToolsKt() {
    }

    /**
     * Each DataRecord becomes one inner array of 23 values in field order. An empty list gives an
     * empty array, and a null list throws.
     */
    public static JSONArray toJsonArrayOfRecords(List list) {
        JSONArray jsonArray = new JSONArray();
        for (int index = 0; index < list.size(); index++) {
            DataRecord dataRecord = (DataRecord) list.get(index);
            JSONArray row = new JSONArray();
            try {
                row.put(dataRecord.first);
                row.put(dataRecord.second);
                row.put(dataRecord.third);
                row.put(dataRecord.fourth);
                row.put(dataRecord.fifth);
                row.put(dataRecord.sixth);
                row.put(dataRecord.seventh);
                row.put(dataRecord.eighth);
                row.put(dataRecord.ninth);
                row.put(dataRecord.tenth);
                row.put(dataRecord.eleventh);
                row.put(dataRecord.twelfth);
                row.put(dataRecord.thirteenth);
                row.put(dataRecord.fourteenth);
                // These fields are converted with String.valueOf before being stored, so a value
                // such as 5 is stored as "5" and null as "null".
                row.put(String.valueOf(dataRecord.fifteenth));
                row.put(String.valueOf(dataRecord.sixteenth));
                row.put(dataRecord.seventeenth);
                row.put(dataRecord.eighteenth);
                row.put(dataRecord.nineteenth);
                row.put(dataRecord.twentieth);
                row.put(dataRecord.twentyFirst);
                row.put(String.valueOf(dataRecord.twentySecond));
                row.put(dataRecord.twentyThird);
                jsonArray.put(row);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Same layout as toJsonArrayOfRecords, with nine values per DataItem row. A row whose puts
     * throw is left out.
     */
    public static JSONArray toJsonArrayOfItems(List list) {
        JSONArray jsonArray = new JSONArray();
        for (int index = 0; index < list.size(); index++) {
            DataItem dataItem = (DataItem) list.get(index);
            JSONArray row = new JSONArray();
            try {
                row.put(dataItem.first);
                row.put(dataItem.second);
                row.put(dataItem.third);
                row.put(dataItem.fourth);
                row.put(dataItem.fifth);
                row.put(dataItem.sixth);
                row.put(dataItem.seventh);
                row.put(dataItem.eighth);
                row.put(dataItem.ninth);
                jsonArray.put(row);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AppToolsKt getInstance() {
        if (instance == null) {
            synchronized (AppToolsKt.class) {
                if (instance == null) {
                    instance = new AppToolsKt();
                }
            }
        }
        return instance;
    }

    /**
     * Only looks up the file and never creates anything. It returns null for a null context, a
     * missing directory or file, or any exception while checking.
     */
    public static File getLogFile(Context context) {
        if (context == null) {
            return null;
        }
        File file;
        boolean exists;
        try {
            File dir = new File(context.getFilesDir() + "/eAccount/Log/");
            if (!dir.exists()) {
                return null;
            }
            file = new File(dir, "ipa_ol.ds");
            exists = file.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (!exists) {
            return null;
        }
        return file;
    }

    /**
     * Creates the coroutine from block, wraps it with the context's interceptor and resumes it
     * with Unit. An exception thrown while creating or dispatching it is delivered to completion
     * as a failure, not thrown to the caller.
     */
    public static final void startCoroutineCancellable(Function1 block, Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            completion.resumeWith(ResultKt.createFailure(th));
        }
    }

    /**
     * Same as startCoroutineCancellable, with a receiver for the block and an onCancellation
     * callback passed along with the resume.
     */
    public static final void startCoroutineSafely(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, onCancellation);
        } catch (Throwable th) {
            completion.resumeWith(ResultKt.createFailure(th));
        }
    }

    /**
     * Mask bit value 4 sets onCancellation to null; withContext passes 4, so it never sets a
     * callback.
     */
    public static void startCoroutineCancellableWithDefaults(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineSafely(block, receiver, completion, onCancellation);
    }

    /**
     * Takes only the first entry in iteration order, so later entries are dropped. An empty map
     * makes next() throw NoSuchElementException. The result is an immutable single-entry map.
     */
    public static final Map toSingletonMap(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Uses the application context, so the toast does not depend on any screen. Like any Toast, it
     * has to be shown from a thread with a Looper, normally the main thread.
     */
    public static final void showToast(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Toast.makeText(AppGlobals.application, text, Toast.LENGTH_SHORT).show();
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * The event is always sent to MobclickAgent first. It is then also built as a JSON record,
     * added to the LogPickManager text buffer and uploaded in batches. Any exception while
     * building the record is swallowed, so the rest of the method still runs.
     */
    public static final void trackEvent(String eventId, String title) {
        MobclickAgent.onEvent(AppGlobals.application, eventId, title);
        try {
            JSONObject record = new JSONObject();
            JSONObject sdkObject = new JSONObject();
            JSONObject attrObject = new JSONObject();
            sdkObject.put("sdk_id", "android");
            sdkObject.put("sdk_version", "1.2.9");
            sdkObject.put("sdk_method", "track");
            attrObject.put("$module", eventId);
            attrObject.put("$title", title);
            attrObject.put("$app_version", getAppVersion(AppGlobals.application));
            record.put("sdk", sdkObject);
            record.put("attr", attrObject);
            record.put("log_type", "user_event");
            record.put("log_version", "3.0");
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            // log_id is the random UUID with its dashes removed, giving 32 hex characters.
            record.put("log_id", new Regex("-").replace(uuid, ""));
            MMKV testUrlStore = MMKV.mmkvWithID("base");
            // The is_test_url flag chooses the app id. When the flag is unset, the default is true
            // only if the channel name equals "constellation_test".
            Boolean isTestUrl = testUrlStore == null ? null : Boolean.valueOf(testUrlStore.decodeBool("is_test_url", Intrinsics.areEqual(readChannelName(AppGlobals.application), "constellation_test")));
            Intrinsics.checkNotNull(isTestUrl);
            record.put("app_id", isTestUrl ? "TEST_APP_ID" : "APP_ID");
            MMKV userStore = MMKV.mmkvWithID("base");
            String userId = userStore == null ? null : userStore.decodeString("user_id", "");
            Intrinsics.checkNotNull(userId);
            record.put("user_id", userId);
            MMKV userCenterStore = MMKV.mmkvWithID("base");
            String userCenterId = userCenterStore == null ? null : userCenterStore.decodeString("user_id", "");
            Intrinsics.checkNotNull(userCenterId);
            record.put("user_center_id", userCenterId);
            record.put("product_id", "");
            record.put("event_id", "$Click");
            // Seconds since the epoch, cast to int.
            record.put("log_time", (int) (System.currentTimeMillis() / 1000));
            // Each record is added after a newline, so the buffer holds one JSON record per line
            // and begins with a newline.
            LogPickManager.logs = LogPickManager.logs + "\n" + record;
            int count = LogPickManager.logCount + 1;
            LogPickManager.logCount = count;
            // Upload in batches of ten events
            if (count >= 10) {
                // The count and text are cleared right after upload() returns, so records added
                // later start a new batch.
                LogPickManager.INSTANCE.upload();
                LogPickManager.logCount = 0;
                LogPickManager.logs = "";
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "text");
        }
        // When the is_show_log flag is set, the event id and title are shown in a long toast as an
        // on-device debug aid.
        MMKV logStore = MMKV.mmkvWithID("base");
        Boolean showLog = logStore == null ? null : Boolean.valueOf(logStore.decodeBool("is_show_log", false));
        Intrinsics.checkNotNull(showLog);
        if (showLog) {
            String message = eventId + "\n" + title;
            Intrinsics.checkNotNullParameter(message, "text");
            Toast.makeText(AppGlobals.application, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns "" for null or empty text and for a missing MD5 algorithm. Otherwise it returns 32
     * lowercase hex characters. The text is encoded with the platform default charset.
     */
    public static String md5Hex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            String result = "";
            for (byte value : digest) {
                // Masking with 255 removes sign extension, so byte -1 gives "ff" instead of
                // "ffffffff". A single-digit result such as "a" from byte 10 is padded to "0a" to
                // keep two characters per byte.
                String hexString = Integer.toHexString(value & 255);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                result = result + hexString;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * PKCS5 padding always adds 1 to 16 bytes, so the output is a multiple of 16. A 5-byte input
     * gives 16 bytes, and a 16-byte input gives 32. Any failure returns null.
     */
    public static byte[] aesEncrypt(byte[] data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key bytes must be 16, 24 or 32 long and the IV bytes exactly 16. Otherwise init
            // throws and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolution order: a null context gives the default name. Otherwise the name is read once
     * from the APK's signing-block ID-value map, then from the V1 zip-comment scheme, and cached
     * in AppGlobals. If the cached name is empty, the manifest UMENG_CHANNEL metadata is used, and
     * failing that, the default.
     */
    public static final String readChannelName(Context context) {
        String channel = "constellation_web";
        if (context == null) {
            return "constellation_web";
        }
        if (AppGlobals.channelName == null) {
            String v1Channel = null;
            String sourceDir;
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    sourceDir = applicationInfo.sourceDir;
                } else {
                    sourceDir = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                sourceDir = null;
            }
            File apkFile = new File(sourceDir);
            System.out.println("try to read channel info from apk : " + apkFile.getAbsolutePath());
            String apkChannel;
            if (apkFile.exists() && apkFile.isFile()) {
                byte[] channelBytes;
                if (apkFile.exists() && apkFile.isFile()) {
                    ByteBuffer channelBuffer;
                    if (apkFile.exists() && apkFile.isFile()) {
                        Map<Integer, ByteBuffer> idValueMap;
                        if (apkFile.exists() && apkFile.isFile()) {
                            try {
                                idValueMap = ApkSigningBlockReader.readIdValueMap(ApkSigningBlockReader.readSigningBlock(apkFile));
                            } catch (IOException e) {
                                e.printStackTrace();
                                idValueMap = null;
                            } catch (ApkSignatureSchemeV2Verifier.SignatureNotFoundException e) {
                                System.out.println("APK : " + apkFile.getAbsolutePath() + " not have apk signature block");
                                idValueMap = null;
                            }
                        } else {
                            idValueMap = null;
                        }
                        System.out.println("getByteBufferValueById , destApk " + apkFile.getAbsolutePath()
                                + " IdValueMap = " + idValueMap);
                        if (idValueMap != null) {
                            // The channel value is read from the map entry stored under this fixed
                            // ID.
                            channelBuffer = idValueMap.get(-2012129793);
                        } else {
                            channelBuffer = null;
                        }
                    } else {
                        channelBuffer = null;
                    }
                    System.out.println("getByteValueById , id = -2012129793 , value = " + channelBuffer);
                    if (channelBuffer != null) {
                        // Copies only the bytes from position to limit, each shifted by
                        // arrayOffset into the backing array. Example: offset 0, position 8, limit
                        // 20 copies indices 8 to 19, which is 12 bytes. array() requires a heap
                        // buffer.
                        byte[] backing = channelBuffer.array();
                        int arrayOffset = channelBuffer.arrayOffset();
                        int start = channelBuffer.position() + arrayOffset;
                        int endOffset = channelBuffer.arrayOffset();
                        channelBytes = Arrays.copyOfRange(backing, start, channelBuffer.limit() + endOffset);
                    } else {
                        channelBytes = null;
                    }
                } else {
                    channelBytes = null;
                }
                try {
                    // An empty value counts as no channel, so the V1 zip-comment lookup is tried
                    // next.
                    if (channelBytes != null && channelBytes.length > 0) {
                        apkChannel = new String(channelBytes, "UTF-8");
                    } else {
                        apkChannel = null;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    apkChannel = null;
                }
            } else {
                apkChannel = null;
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = " + apkChannel);
            if (apkChannel == null) {
                String v1SourceDir;
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        v1SourceDir = applicationInfo.sourceDir;
                    } else {
                        v1SourceDir = null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    v1SourceDir = null;
                }
                File v1ApkFile = new File(v1SourceDir);
                try {
                    v1Channel = V1SchemeUtil.readChannel(v1ApkFile);
                } catch (Exception e) {
                    System.out.println("APK : " + v1ApkFile.getAbsolutePath() + " not have channel info from Zip Comment");
                }
                Log.i("ChannelReaderUtil", "getChannelByV1 , channel = " + v1Channel);
                apkChannel = v1Channel;
            }
            // A null result is cached too. Because the check above tests for null, the next call
            // reads the APK again, while an empty string stays cached.
            AppGlobals.channelName = apkChannel;
        }
        String cachedChannel = AppGlobals.channelName;
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }
        try {
            // Without GET_META_DATA, metaData is not filled in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g…r.GET_META_DATA\n        )");
            // String.valueOf turns the metadata value into plain text. When the key is absent, the
            // default name is kept.
            if (applicationInfo.metaData.getString("UMENG_CHANNEL") != null) {
                channel = String.valueOf(applicationInfo.metaData.getString("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * An existing log file is overwritten directly. Otherwise the directory is created, any
     * leftover file is deleted and an empty file is created before writing. With a null context,
     * or if creation fails, file stays null and writeFile does nothing.
     */
    public static void writeLogFile(Context context, String text) {
        File logFile = getLogFile(context);
        File file = null;
        if (logFile != null) {
            if (logFile.exists()) {
                writeFile(logFile, text);
                return;
            }
        }
        if (context != null) {
            try {
                File dir = new File(context.getFilesDir() + "/eAccount/Log/");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, "ipa_ol.ds");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }
        }
        writeFile(file, text);
    }

    /**
     * Returns the installed versionName, or "" if the package lookup throws. The context must not
     * be null: a null versionName makes checkNotNull throw.
     */
    public static final String getAppVersion(Context context) {
        String versionName = null;
        try {
            PackageManager packageManager;
            if (context == null) {
                packageManager = null;
            } else {
                packageManager = context.getPackageManager();
            }
            PackageInfo packageInfo;
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } else {
                packageInfo = null;
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = "";
        }
        Intrinsics.checkNotNull(versionName);
        return versionName;
    }

    /**
     * Writes only to a file that already exists and replaces its contents (append is false). Null
     * or empty text truncates the file to zero length. Errors are printed and not thrown.
     */
    public static void writeFile(File file, String text) {
        if (file != null && file.exists()) {
            BufferedWriter bufferedWriter = null;
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file, false);
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(TextUtils.isEmpty(text) ? "" : text);
                bufferedWriter.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * If no installed app handles ACTION_VIEW for this URI, startActivity throws
     * ActivityNotFoundException.
     */
    public static final void openUrl(Activity activity, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Passes the text to logMessage with a fixed tag.
     */
    public static final void log(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        logMessage("------", text);
    }

    /**
     * Lines are joined with no separator, so a file holding "a\nb" reads back as "ab". A missing
     * file or a null context gives "".
     */
    public static String readLogFile(Context context) {
        File logFile = getLogFile(context);
        StringBuilder sb = new StringBuilder();
        if (logFile != null && logFile.exists()) {
            FileInputStream fileInputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                fileInputStream = new FileInputStream(logFile);
                inputStreamReader = new InputStreamReader(fileInputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Codes 200 and 1 count as success, as in checkResponse, without the toast.
     */
    public static final boolean isSuccess(BaseResp baseResp) {
        return baseResp.getCode() == 200 || baseResp.getCode() == 1;
    }

    /**
     * True when a token is stored. Otherwise the login screen opens and this returns false.
     */
    public static final boolean checkLogin(Context context) {
        if (!TextUtils.isEmpty(MMKV.mmkvWithID("base").decodeString("token", ""))) {
            return true;
        }
        // The login screen is opened by class name through setClassName, so this class does not
        // need a compile-time reference to it.
        context.startActivity(new Intent().setClassName(context, "com.velviria.miao.constellation.ui.login.LoginActivity"));
        return false;
    }

    /**
     * Opens the app screen named by its class name, as banners name it.
     */
    public static final void openPage(Activity activity, String page) {
        activity.startActivity(new Intent().setClassName(activity, page));
    }

    /**
     * Codes 200 and 1 return true. Codes 1007 and 1010 first call the global error handler if one
     * is registered. Every failing code then shows the server message as a toast when the
     * application is set, and returns false.
     */
    public static final boolean checkResponse(BaseResp baseResp) {
        Application application = AppGlobals.application;
        if (baseResp.getCode() != 200 && baseResp.getCode() != 1) {
            if (baseResp.getCode() == 1007 || baseResp.getCode() == 1010) {
                ErrorCodeHandler handler = ErrorCodeHandlers.handler;
                if (handler != null) {
                    handler.handle();
                }
            }
            if (application != null) {
                // showToast rejects null, so a failing response must carry a non-null message.
                showToast(baseResp.getMsg());
            }
            return false;
        }
        return true;
    }

    @Override
    public void onReport(int code) {
    }

    @Override
    public Object construct() {
        // Each call returns a new empty map. ConcurrentHashMap rejects null keys and values, so
        // whatever fills the map cannot store nulls.
        return new ConcurrentHashMap<>();
    }
}

package androidx.appcompat.graphics.drawable;

import com.bumptech.glide.load.engine.n_2;

public final class a_2 {
    /** Appends the error to the message and builds the SDK result. */
    public static String c(Throwable e, StringBuilder message, int code, String detail) {
        message.append(e);
        return n_2.a(code, message.toString(), detail);
    }

    public static String b(int i, String s) {
        return i + s;
    }
}

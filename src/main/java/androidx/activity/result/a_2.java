package androidx.activity.result;

public final class a_2 {
    public static String a(long l, String s) {
        return l + s;
    }
}

package androidx.activity;

public final class a_2 {
    public static StringBuilder i(String s) {
        return new StringBuilder(s);
    }
}

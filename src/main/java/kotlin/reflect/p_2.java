package kotlin.reflect;

import java.util.ArrayList;
import java.util.Arrays;

/** arrayListOf. */
public final class p_2 {
    @SafeVarargs
    public static <T> ArrayList<T> c(T... items) { return new ArrayList<>(Arrays.asList(items)); }
}

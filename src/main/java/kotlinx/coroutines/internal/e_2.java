package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.h_2;

/** DispatchedContinuation; k() claims its reusable cancellable continuation. */
public abstract class e_2<T> implements Continuation<T> {
    public abstract h_2<T> k();
}

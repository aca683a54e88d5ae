package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the one-key login flow. */
public final class Config {
    /** Cleared while an auth page request runs. */
    public static final AtomicBoolean authAllowed = new AtomicBoolean(true);
    /**
     * Atomic, unlike the fields below, so one compareAndSet can claim the result report across
     * threads.
     */
    public static final AtomicBoolean resultReported = new AtomicBoolean(false);
    public static boolean authPageOpened;
    public static long pageUptimeStart;
    public static long pageWallStart;
    public static long actionUptimeStart;
    public static long requestUptimeStart;
    public static long preUptimeStart;
    public static String requestId;
}

package config;

/**
 * Only a static holder; startTime stays 0 until something sets it.
 */
public final class Config {
    /** SDK start time (ms). */
    public static long startTime;
}

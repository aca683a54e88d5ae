package sdk;

public final class Config {
    /** The one-key SDK's mode. */
    public static int mode;
}

package app.config;

public final class Config {
    public static int logLevel;
}

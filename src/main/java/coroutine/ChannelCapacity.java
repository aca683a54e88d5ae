package coroutine;

/** Channel buffer sizes. */
public final class ChannelCapacity {
    /** Buffer size of a Channel.BUFFERED channel with the SUSPEND overflow policy. */
    public static final int DEFAULT = 64;
}

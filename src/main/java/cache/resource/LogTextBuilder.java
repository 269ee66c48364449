package cache.resource;

/**
 * Starts a StringBuilder for log and key text.
 */
public final class LogTextBuilder {

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

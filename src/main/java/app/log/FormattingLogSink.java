package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.DefaultLogSink;

/**
 * Drops lines below the configured level, fills in the default tag and, in debug, prefixes the
 * thread and the calling frame, then hands the line to its sink.
 */
public class FormattingLogSink implements LogSink {
    public final LogSink sink;
    public final boolean debug;
    public final int level;
    public final int offset;
    public final String tag;

    public FormattingLogSink(Builder builder) {
        sink = builder.sink;
        debug = builder.debug;
        level = builder.level;
        offset = builder.offset;
        tag = builder.tag;
    }

    @Override
    public void write(int priority, @Nullable String tag, @NonNull String message) {
        if (priority < level) {
            return;
        }
        if (debug) {
            message = "[" + Thread.currentThread().getName() + "] " + caller() + " " + message;
        }
        sink.write(priority, tag == null ? this.tag : tag, message);
    }

    /**
     * The frame that called the logger: the first one outside app.log, moved on by offset.
     */
    private String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        int i = 0;
        while (i < trace.length && trace[i].getClassName().startsWith("app.log.")) {
            i++;
        }
        i += offset;
        return i >= 0 && i < trace.length ? "(" + trace[i].getFileName() + ":" + trace[i].getLineNumber() + ")" : "";
    }

    public static class Builder {
        public LogSink sink;
        public boolean debug;
        public int level;
        public int offset;
        public String tag;

        public FormattingLogSink build() {
            if (sink == null) {
                sink = new DefaultLogSink();
            }
            return new FormattingLogSink(this);
        }
    }
}

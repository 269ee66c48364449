/*
 * LogCore turns a log call into one message and delivers it to each registered sink that accepts
 * its level and tag. formatAndLog reads a tag set on the calling thread and applies String.format
 * only when arguments are given. It then calls printLog, which appends any throwable's text and
 * replaces an empty message with a placeholder. Both methods synchronize on the instance, so sinks
 * receive one message at a time from it.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.StringUtils;

public class LogCore {
    /**
     * Sinks are checked and written in the order they were added.
     */
    public final List<Logger> sinks = new ArrayList<>();

    /**
     * A tag set here is used by the next formatAndLog call on the same thread only.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public synchronized void printLog(int logLevel, @Nullable String tag, @Nullable String message,
                               @Nullable Throwable throwable) {
        if (throwable != null && message != null) {
            // For example, a message of "save failed" with an exception becomes "save failed : "
            // followed by StringUtils.toText of that exception.
            message += " : " + StringUtils.toText(throwable);
        }

        if (throwable != null && message == null) {
            message = StringUtils.toText(throwable);
        }

        // A null or empty message is replaced with a placeholder, so sinks always get non-empty
        // text.
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }


        for (Logger sink : sinks) {
            // A sink that rejects this level and tag is skipped, and the remaining sinks still
            // receive the message.
            if (sink.isLoggable(logLevel, tag)) {
                sink.write(logLevel, tag, message);
            }
        }
    }

    /**
     * formats message and passes on to printlog
     */
    public final synchronized void formatAndLog(int logLevel, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        Objects.requireNonNull(message);

        String tag = this.tag.get();
        if (tag != null) {
            // Removing the tag after reading it makes it a one-shot value: later calls on this
            // thread log with a null tag until it is set again.
            this.tag.remove();
        }

        // With no arguments the message is passed on unformatted, so a literal "%" in it is not
        // read as a format specifier.
        if (args == null || args.length == 0) {
            printLog(logLevel, tag, message, throwable);
            return;
        }

        // A pattern that does not match its arguments makes String.format throw
        // IllegalFormatException, and then nothing is logged.
        final String formattedMessage = String.format(message, args);
        printLog(logLevel, tag, formattedMessage, throwable);
    }
}

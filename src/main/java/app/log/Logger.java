/*
 * Logger is the sink contract LogCore relies on: isLoggable is asked first, and write gets only
 * the messages it accepted.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {
    boolean isLoggable(int priority, @Nullable String tag);

    void write(int priority, @Nullable String tag, @NonNull String message);
}

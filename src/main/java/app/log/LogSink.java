/*
 * LogSink is where each finished log message is written, along with its priority and optional tag.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {

  void write(int priority, @Nullable String tag, @NonNull String message);
}

/*
 * LogDelegate adapts a LogSink to the Logger interface that LogCore calls, forwarding each write
 * unchanged.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ImEventAdapter;
import router.DefaultLogSink;

public class LogDelegate implements Logger {
  public final @NonNull LogSink sink;

  public LogDelegate() {
    FormattingLogSink.Builder builder = new FormattingLogSink.Builder();
    // The default constructor uses a DefaultLogSink when the fresh builder has no sink set, then
    // wraps it in a FormattingLogSink.
    if (builder.sink == null) {
      builder.sink = new DefaultLogSink();
    }
    sink = new FormattingLogSink(builder);
  }

  public LogDelegate(@NonNull LogSink sink) {
    this.sink = sink;
  }

  @Override
  public void write(
      int priority, @Nullable String tag, @NonNull String message) {
    sink.write(priority, tag, message);
  }

  @Override
  public boolean isLoggable(int priority, @Nullable String tag) {
    // Every priority and tag is accepted unless this object is an ImEventAdapter, which then
    // passes nothing on.
    return !(this instanceof ImEventAdapter);
  }
}

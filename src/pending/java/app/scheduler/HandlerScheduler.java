/*
 * Runs tasks on the thread of a given Handler by posting each one, wrapped in a ScheduledRunnable,
 * as a delayed Message. Tasks go either straight through d or through a HandlerWorker obtained
 * from a. Each returns a handle whose dispose removes the pending message. A worker tags its
 * messages with itself, so disposing it drops all of its still-pending tasks together.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import c8.t_2;

import e8.b;

import h8.d_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.rx.plugins.a_2;

/**
 * 将任务发送到Handler所在线程处理
 */
public final class HandlerScheduler extends t_2 {

    public final Handler handler;

    /**
     * Only the handler is kept; workers from a are always created with async false, whatever is
     * passed here.
     */
    public HandlerScheduler(Handler handler,boolean async){
        this.handler = handler;
    }

    /**
     * 创建Worker
     */
    @Override
    public c_2 a() {
        return new HandlerWorker(handler,false);
    }

    /**
     * 调度任务到Handler所在线程执行
     * @param run      callback
     * @param delay    delay time
     * @param unit     TimeUnit
     */
    @SuppressLint("NewApi")
    @Override
    public b d(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);

        // The delay is converted to milliseconds, so 2 SECONDS waits 2000 ms; Handler treats a
        // negative delay as 0.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Disposing the returned handle removes this one message, and has no effect once the task
        // has started.
        return scheduled;
    }

    public static final class ScheduledRunnable implements Runnable, b {
        public final Handler handler;
        public final Runnable runnable;

        // Tracked solely for isDisposed(). Do not rely on this for correctness!
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // A throwable from the task goes to a_2.b instead of escaping run on the Handler
                // thread.
                a_2.b(t);
            }
        }

        @Override
        public void dispose() {
            // Removes only messages whose callback is this wrapper, so a task already running or
            // finished is unaffected.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class HandlerWorker extends t_2.c_2 {
        public final Handler handler;
        public final boolean async;

        // Tracked solely for isDisposed(). Do not rely on this for correctness!
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public b c(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            if (disposed) {
                // A disposed worker posts nothing and returns d_2.INSTANCE instead of a handle.
                return d_2.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                // Asynchronous messages are not held back by synchronization barriers in the
                // message queue. Workers made by a never take this branch.
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return d_2.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            // The flag is set before removal, so a racing c call either sees it at the first check
            // or removes its own message at the re-check.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

}

/*
 * Exposes a single HandlerScheduler bound to the main Looper. The holder class builds it, and the
 * static initializer copies it into mainScheduler, turning any failure into the throwable from
 * f_2.d. getMainScheduler returns it after a null check.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import c8.t_2;

import java.util.Objects;

import t8.f_2;

/**
 * 提供主线程调度器
 */
public final class AndroidSchedulers {

    public static final class MainSchedulerHolder {
        public static final t_2 mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    public static t_2 getMainScheduler() {
        return Objects.requireNonNull(mainScheduler, "scheduler == null");
    }

    /**
     * Set once during class initialization, before getMainScheduler can be called.
     */
    public static final t_2 mainScheduler;
    static {
        try {
            mainScheduler = MainSchedulerHolder.mainScheduler;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }catch (Throwable e){
            throw f_2.d(e);
        }
    };

}

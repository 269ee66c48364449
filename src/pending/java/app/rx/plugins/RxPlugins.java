/*
 * Global hooks for the reactive library. Errors reaching onError go to a replaceable handler in
 * errorHandler and fall back to the current thread's uncaught exception handler. Errors of types
 * outside a fixed list are wrapped in UndeliverableException before delivery.
 */
package app.rx.plugins;

import reactive.Scheduler;

import exceptions.MissingBackpressureException;
import exceptions.ProtocolViolationException;
import exceptions.UndeliverableException;
import exceptions.UnhandledException;

import functions.Consumer;

import java.util.Objects;
import java.util.concurrent.Callable;

import util.ExceptionHelper;

public final class RxPlugins {
    /**
     * Null means no handler is installed; volatile makes a handler set on one thread visible to
     * others.
     */
    public static volatile Consumer<? super Throwable> errorHandler;


    /**
     * Calls the factory once and returns its scheduler. A null result becomes a
     * NullPointerException inside the try and, like any other throwable, goes through
     * ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler result = callable.call();
            return Objects.requireNonNull(result, "Scheduler Callable result can't be null");
        } catch (Throwable t) {
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }

    /**
     * Passes an error to the installed handler, or else to the current thread's uncaught
     * exception handler.
     *
     * @param error the error to report
     */
    public static void onError(Throwable error) {
        // The volatile field is read once, so the null check and the call use the same handler
        // even if it is replaced concurrently.
        Consumer<? super Throwable> f = errorHandler;

        if (error == null) {
            // A null error is replaced, so both the handler and the fallback get a non-null value.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These types pass through unwrapped; any other, such as an IOException, reaches the
            // handler wrapped in an UndeliverableException.
            if (!(error instanceof MissingBackpressureException
                    || error instanceof ProtocolViolationException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof UnhandledException)) {
                error = new UndeliverableException(error);
            }
        }
        if (f != null) {
            try {
                f.accept(error);
                // Returning here skips the fallback, but only when the handler completes normally.
                return;
            } catch (Throwable e) {
                // If the handler throws, that throwable goes to the uncaught handler first, and
                // execution then falls through so the original error is reported too.
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        // Reached when no handler is installed or after the handler failed.
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}

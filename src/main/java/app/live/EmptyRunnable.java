/*
 * A shared Runnable whose run does nothing, usable as a no-op task.
 */
package app.live;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}

package launch;

/**
 * Runs the launch step off the main thread.
 */
public class LaunchThread extends Thread {

    public LaunchThread(Runnable runnable) {
        super(runnable, "launch");
    }
}

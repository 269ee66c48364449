package checks;

/**
 * The parameter-null message and stack trace cleaning of Kotlin's own checks, which its
 * Intrinsics keeps to itself.
 */
public final class ArgChecks {

    public static String parameterNullMessage(String name) {
        return "Parameter specified as non-null is null: " + name;
    }

    /**
     * Drops the frames of the given class from the top of the throwable's stack trace.
     */
    public static <T extends Throwable> T cleanStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int i = 0;
        while (i < trace.length && trace[i].getClassName().equals(className)) {
            i++;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, i, trace.length));
        return throwable;
    }
}

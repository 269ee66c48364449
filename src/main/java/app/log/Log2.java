/*
 * Log2 offers static logging calls that all go through one shared LogCore. That LogCore formats
 * each message and hands it to its sinks. info and error pass a format string and its arguments at
 * levels 4 and 6. dump turns any object, including arrays, into text and logs it at level 3 with
 * no arguments, so that text is never run through String.format.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Log2 {
    @NonNull
    public static LogCore logger = new LogCore();

    public static void info(@NonNull String message, @Nullable Object... args) {
        logger.formatAndLog(4, null, message, args);
    }

    public static void error(@NonNull String message, @Nullable Object... args) {
        logger.formatAndLog(6, null, message, args);
    }

    public static void dump(@Nullable Object object) {
        logger.formatAndLog(3, null, toString(object));
    }

    /**
     * Primitive arrays need their own Arrays.toString overload because an int[] is not an
     * Object[]. Object arrays use deepToString so nested arrays show their contents, e.g. new
     * int[][]{{1},{2}} gives "[[1], [2]]".
     */
    private static String toString(@Nullable Object object) {
        if (object == null)
            return "null";
        if (!object.getClass().isArray())
            return object.toString();
        if (object instanceof boolean[])
            return Arrays.toString((boolean[]) object);
        if (object instanceof byte[])
            return Arrays.toString((byte[]) object);
        if (object instanceof char[])
            return Arrays.toString((char[]) object);
        if (object instanceof short[])
            return Arrays.toString((short[]) object);
        if (object instanceof int[])
            return Arrays.toString((int[]) object);
        if (object instanceof long[])
            return Arrays.toString((long[]) object);
        if (object instanceof float[])
            return Arrays.toString((float[]) object);
        if (object instanceof double[])
            return Arrays.toString((double[]) object);
        if (object instanceof Object[])
            return Arrays.deepToString((Object[]) object);
        return "Couldn't find a correct type for the object";
    }
}

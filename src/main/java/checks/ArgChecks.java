package checks;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null and initialisation checks, as Kotlin's own code makes them.
 */
public final class ArgChecks {

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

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

    public static void throwUninitializedProperty(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedProperty(name);
    }

    public static void fail(String name) {
        throwUninitializedProperty(name);
    }
}

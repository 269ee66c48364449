package app.cache2;

import androidx.annotation.NonNull;

/**
 * Holds static argument checks only; the class cannot be subclassed.
 */
public final class Preconditions {
    // Throws an IllegalArgumentException with the given message when the expression is false.
    public static void checkArgument(boolean expression, @NonNull String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}

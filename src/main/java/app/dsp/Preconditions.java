package app.dsp;

/**
 * Argument checks used by SplineInterpolator; each throws with the given message when the check
 * fails.
 */
public class Preconditions {

    public static void requireNonNull(Object value, String name) {
        if (value == null)
            throw new NullPointerException(name);
    }

    public static void requireTrue(boolean condition, String message) {
        if (!condition)
            throw new IllegalArgumentException(message);
    }

    public static void requireFalse(boolean condition, String message) {
        requireTrue(!condition, message);
    }
}

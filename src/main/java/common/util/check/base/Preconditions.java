package common.util.check.base;

/**
 * Null checks of the rentara DAOs.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T check(T reference) {
        return checkNotNull(reference);
    }
}

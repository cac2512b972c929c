package common.ui.animation.util;

/**
 * Called just before an animator starts. The callers hand it nothing and use nothing from it.
 */
public class AnimatorPreparer {

    public static void prepare() {
    }
}

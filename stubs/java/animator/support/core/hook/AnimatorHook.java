// Stand-in for animator.support.core.hook.AnimatorHook, an instrumentation hook outside the tree
// that EcgPathAnimationView calls right after building each ValueAnimator. Nothing in the app reads
// what such a hook records, so here it only marks the call.
package animator.support.core.hook;

public final class AnimatorHook {

    private AnimatorHook() {
    }

    /** Called once for every animator a view has just built, before it starts. */
    public static void onAnimatorCreated() {
    }
}

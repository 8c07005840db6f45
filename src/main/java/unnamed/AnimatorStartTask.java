/*
 * Defers starting a value animator to when this runs: ViewAnimations.dispatchStart first receives
 * the view, callback and node, and only then is the animator started, so the start dispatch always
 * comes before the animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStartTask implements Runnable {
    public final View view;
    public final ViewAnimation callback;
    public final ListNode node;
    public final ValueAnimator animator;

    public AnimatorStartTask(View view, ViewAnimation callback, ListNode node,
                             ValueAnimator animator) {
        this.view = view;
        this.callback = callback;
        this.node = node;
        this.animator = animator;
    }

    @Override
    public final void run() {
        ViewAnimations.dispatchStart(view, callback, node);
        animator.start();
    }
}

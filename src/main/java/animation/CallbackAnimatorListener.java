/*
 * Bridges an Animator's lifecycle to two Runnables: the start event runs startAction and the end
 * event runs endAction, while cancel and repeat do nothing.
 */
package animation;

import android.animation.Animator;

/**
 * 动画回调监听器 — 在 onAnimationStart / onAnimationEnd 时触发 callback.
 * <p>. onAnimationStart→startAction. onAnimationEnd→endAction. cancel/repeat: 无操作.
 */
public final class CallbackAnimatorListener implements Animator.AnimatorListener {

    public final Runnable startAction;

    public final Runnable endAction;

    public CallbackAnimatorListener(Runnable start, Runnable end) {

        this.startAction = start;
        this.endAction = end;

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        startAction.run();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also delivers onAnimationEnd after a cancel, so endAction runs for cancelled
        // animations as well as completed ones.
        endAction.run();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

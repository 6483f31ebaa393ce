package animation;

import android.animation.ValueAnimator;

import androidx.core.util.Consumer;

import com.velsarix.ui.view.CircleClipTapView;

/**
 * 动画更新监听器 — 根据 kind 标记分派动画值.
 * <p>. kind=0: 按动画值在 CircleClipTapView 的 startRadius 与 endRadius 之间插值写入 radius. 其他: target.accept(value).
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind; // 0=CircleClipTapView, 其他=Consumer

    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        // kind 0 needs a CircleClipTapView target and Float values; a wrong pairing throws
        // ClassCastException.
        if (kind == 0) {
            float value = (float) animator.getAnimatedValue();
            CircleClipTapView v = (CircleClipTapView) target;
            int u = v.startRadius;
            // Linear blend from startRadius to endRadius, e.g. 10 to 30 at value 0.5 gives 20.
            v.radius = (v.endRadius - u) * value + u;
            // invalidate schedules a redraw so the new radius shows.
            v.invalidate();
        } else {
            Float value = (Float) animator.getAnimatedValue();
            Consumer consumer = (Consumer) target;
            // Other kinds pass the boxed Float straight to the Consumer.
            consumer.accept(value);
        }
    }
}

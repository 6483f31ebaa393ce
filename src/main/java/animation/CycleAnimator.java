package animation;

import android.animation.ValueAnimator;

import androidx.core.util.Consumer;

import com.velsarix.ui.view.SecondsView;

/**
 * 循环动画器 — 0→1 的浮点动画，时长为 SecondsView 周期的五分之一.
 * <p>. 设 duration→addUpdateListener→addListener.
 * <p>参数: onStart 在动画开始时执行，onFrame 接收每帧动画值，onEnd 在动画结束时执行.
 */
public final class CycleAnimator extends ValueAnimator {
    public CycleAnimator(SecondsView v, Runnable onStart, Consumer onFrame, Runnable onEnd) {
        // One fifth of the cycle, rounded down, e.g. a 1000 ms cycle gives 200 ms.
        setDuration(v.getCycleDuration() / 5L);
        setFloatValues(0.0F, 1.0F);
        // kind 1 sends each frame's Float to the onFrame Consumer.
        addUpdateListener(new AnimationUpdateListener(onFrame, 1));
        // onStart runs on start and onEnd on end, including an end after a cancel.
        addListener(new CallbackAnimatorListener(onStart, onEnd));
    }
}

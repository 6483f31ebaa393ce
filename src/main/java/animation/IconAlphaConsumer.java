/*
 * Sends each Float it receives to the alpha of one or two of a SecondsView's three icons, with
 * kind choosing the icons and whether the value is inverted, so one animator's frame values can
 * fade icons in or out.
 */
package animation;

import android.view.View;

import androidx.core.util.Consumer;

import com.velsarix.ui.view.SecondsView;
import com.zenlavex.lanraren.R;

/**
 * 图标透明度更新消费者 — 根据 kind 标记将值分发到对应图标 View 的 alpha.
 * <p>. kind=0: 1-v→icon_2. kind=1: 1-v→icon_3. kind=2: v→icon_1. kind=3: v→icon_2. else: 1-icon_3.alpha→icon_1, v→icon_3.
 */
public final class IconAlphaConsumer implements Consumer {

    public final int kind; // 0=1-v->icon_2, 1=1-v->icon_3, 2=v->icon_1, 3=v->icon_2, else=icon1=1-icon3.alpha, icon3=v

    public final SecondsView view;

    public IconAlphaConsumer(SecondsView view, int kind) {

        this.kind = kind;
        this.view = view;

    }

    @Override
    public final void accept(Object v) {

        switch (kind) {
            case 0 -> {
            // The input must be a Float; another type throws ClassCastException, and null throws
            // when unboxed.
            float fVal = (Float) v;
            View icon2 = view.findViewById(R.id.icon_2);
            // Inverted, so icon_2 fades out as the value rises: at 0.25 its alpha is 0.75.
            icon2.setAlpha(1f - fVal);
        }
            case 1 -> {
            float fVal = (Float) v;
            View icon3 = view.findViewById(R.id.icon_3);
            icon3.setAlpha(1f - fVal);
        }
            case 2 -> {
            float fVal = (Float) v;
            View icon1 = view.findViewById(R.id.icon_1);
            icon1.setAlpha(fVal);
        }
            case 3 -> {
            float fVal = (Float) v;
            View icon2 = view.findViewById(R.id.icon_2);
            icon2.setAlpha(fVal);
        }
            default -> {
            float fVal = (Float) v;
            View icon1 = view.findViewById(R.id.icon_1);
            View icon3 = view.findViewById(R.id.icon_3);
            // icon_1 takes the complement of icon_3's old alpha, read before icon_3 is set; with
            // an old alpha of 0.3 and v of 0.6, icon_1 becomes 0.7 and icon_3 becomes 0.6.
            float icon3Alpha = icon3.getAlpha();
            icon1.setAlpha(1f - icon3Alpha);
            icon3.setAlpha(fVal);
        }
        }
    }
}

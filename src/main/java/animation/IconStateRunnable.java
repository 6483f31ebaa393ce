/*
 * Snaps a SecondsView's three icons to a fixed alpha pattern chosen by kind, so it can serve as a
 * start or end action around fades. Kinds 0, 2, 4, 6 and 8 set every icon to 0 or 1, and odd kinds
 * leave the icons untouched.
 */
package animation;

import android.view.View;

import com.velsarix.ui.view.SecondsView;
import com.zenlavex.lanraren.R;

/**
 * 图标状态切换 Runnable — 根据 kind 标记设置三个图标的透明度.
 * <p>. kind 0/2/4/6/8 设置 icon_1/icon_2/icon_3 的 alpha，其余 kind 无操作.
 */
public final class IconStateRunnable implements Runnable {

    public final int kind; // 0=0/1/1, 2=0/0/1, 4=0/0/0, 6=1/0/0, 8=1/1/0, 其他=无操作

    public final SecondsView view;

    public IconStateRunnable(SecondsView view, int kind) {

        this.kind = kind;
        this.view = view;

    }

    @Override
    public final void run() {
        switch (kind) {
            // In kind order the patterns 0/1/1, 0/0/1, 0/0/0, 1/0/0 and 1/1/0 change exactly one
            // icon per step: icon_2, then icon_3, then icon_1, then icon_2.
            case 0 -> {
                // alpha 0/1/1
                View icon1 = view.findViewById(R.id.icon_1);
                // Each icon is found by id on every run; findViewById returns null for a missing
                // id, and setAlpha would then throw.
                icon1.setAlpha(0f);
                View icon2 = view.findViewById(R.id.icon_2);
                icon2.setAlpha(1f);
                View icon3 = view.findViewById(R.id.icon_3);
                icon3.setAlpha(1f);
            }
            // Odd kinds keep whatever alphas an animation last wrote.
            case 1 -> {
                // 无操作
            }
            case 2 -> {
                // alpha 0/0/1
                View icon1 = view.findViewById(R.id.icon_1);
                icon1.setAlpha(0f);
                View icon2 = view.findViewById(R.id.icon_2);
                icon2.setAlpha(0f);
                View icon3 = view.findViewById(R.id.icon_3);
                icon3.setAlpha(1f);
            }
            case 3 -> {
                // 无操作
            }
            case 4 -> {
                // alpha 0/0/0
                View icon1 = view.findViewById(R.id.icon_1);
                icon1.setAlpha(0f);
                View icon2 = view.findViewById(R.id.icon_2);
                icon2.setAlpha(0f);
                View icon3 = view.findViewById(R.id.icon_3);
                icon3.setAlpha(0f);
            }
            case 5 -> {
                // 无操作
            }
            case 6 -> {
                // alpha 1/0/0
                View icon1 = view.findViewById(R.id.icon_1);
                icon1.setAlpha(1f);
                View icon2 = view.findViewById(R.id.icon_2);
                icon2.setAlpha(0f);
                View icon3 = view.findViewById(R.id.icon_3);
                icon3.setAlpha(0f);
            }
            case 7 -> {
                // 无操作
            }
            case 8 -> {
                // alpha 1/1/0
                View icon1 = view.findViewById(R.id.icon_1);
                icon1.setAlpha(1f);
                View icon2 = view.findViewById(R.id.icon_2);
                icon2.setAlpha(1f);
                View icon3 = view.findViewById(R.id.icon_3);
                icon3.setAlpha(0f);
            }
            // Kinds above 8 and negative kinds land here and change nothing.
            default -> {
                // 无操作
            }
        }
    }
}

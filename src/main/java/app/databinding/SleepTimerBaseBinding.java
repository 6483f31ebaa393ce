/*
 * Holds the sleep-timer panel's views for data binding: a close button, the fixed choices (min5
 * through min60, endOfVideo, turnOff), and a custom row with check box, seek bar, time text and
 * set button. A generated subclass passes the views in. The base gets 0 observed fields, so only
 * these fields hold anything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the sleep-timer panel (timer_layout), included in the player screen.
 */
public abstract class SleepTimerBaseBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final RelativeLayout customLayout;
    public final AppCompatTextView endOfVideo;
    public final AppCompatTextView min15;
    public final AppCompatTextView min20;
    public final AppCompatTextView min30;
    public final AppCompatTextView min5;
    public final AppCompatTextView min60;
    public final AppCompatTextView setTime;
    public final AppCompatTextView turnOff;
    public final AppCompatSeekBar timerSeekbar;
    public final AppCompatTextView timeText;
    public final AppCompatCheckBox customCheckBox;

    /**
     * Parameters come in ASCII order of their names, not the order the fields are declared. The
     * minute views therefore arrive as min15, min20, min30, min5, min60, and timeText comes before
     * timerSeekbar. A swap among these same-typed text views still compiles.
     */
    public SleepTimerBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView close,
            LinearLayout custom, AppCompatCheckBox customCheckBox, RelativeLayout customLayout,
            AppCompatTextView customText, AppCompatTextView endOfVideo, AppCompatTextView min15,
            AppCompatTextView min20, AppCompatTextView min30, AppCompatTextView min5, AppCompatTextView min60,
            AppCompatTextView setTime, AppCompatTextView timeText, AppCompatSeekBar timerSeekbar,
            AppCompatTextView turnOff) {
        super((Object) bindingComponent, root, 0);
        this.close = close;
        this.customLayout = customLayout;
        this.endOfVideo = endOfVideo;
        this.min15 = min15;
        this.min20 = min20;
        this.min30 = min30;
        this.min5 = min5;
        this.min60 = min60;
        this.setTime = setTime;
        this.turnOff = turnOff;
        this.timerSeekbar = timerSeekbar;
        this.timeText = timeText;
        this.customCheckBox = customCheckBox;
    }
}

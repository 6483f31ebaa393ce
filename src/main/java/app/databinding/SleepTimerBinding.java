/*
 * Concrete binding for the sleep timer panel, built from fifteen views passed in by its caller:
 * one image view, ten text views, a check box, a seek bar, a linear layout and a relative layout.
 * SleepTimerBaseBinding keeps the views. This class adds the id table and the shared dirty-flag
 * cycle, in which invalidateAll raises the flag and requests a rebind, and executeBindings lowers
 * it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class SleepTimerBinding extends SleepTimerBaseBinding {
    
    /**
     * Slots 1 to 15 follow layout id order: close is at 1, turnOff at 2, and the minute entries at
     * 3 to 7. This order differs from the constructor's, where min5 is the tenth view parameter.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library. The flag set above stays raised until
        // then.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    /**
     * Ten parameters are AppCompatTextView, so passing two of them swapped still compiles and puts
     * each view in the other's field. The flag starts at 0 because invalidateAll is not called.
     */
    public SleepTimerBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView close, final LinearLayout custom, final AppCompatCheckBox customCheckBox, final RelativeLayout customLayout, final AppCompatTextView customText, final AppCompatTextView endOfVideo, final AppCompatTextView min15, final AppCompatTextView min20, final AppCompatTextView min30, final AppCompatTextView min5, final AppCompatTextView min60, final AppCompatTextView setTime, final AppCompatTextView timeText, final AppCompatSeekBar timerSeekbar, final AppCompatTextView turnOff) {
        super(dataBindingComponent, view, close, custom, customCheckBox, customLayout, customText, endOfVideo, min15, min20, min30, min5, min60, setTime, timeText, timerSeekbar, turnOff);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.close, 1);
        SleepTimerBinding.VIEW_IDS.put(R.id.turnOff, 2);
        SleepTimerBinding.VIEW_IDS.put(R.id.min5, 3);
        SleepTimerBinding.VIEW_IDS.put(R.id.min15, 4);
        SleepTimerBinding.VIEW_IDS.put(R.id.min20, 5);
        SleepTimerBinding.VIEW_IDS.put(R.id.min30, 6);
        SleepTimerBinding.VIEW_IDS.put(R.id.min60, 7);
        SleepTimerBinding.VIEW_IDS.put(R.id.endOfVideo, 8);
        SleepTimerBinding.VIEW_IDS.put(R.id.custom, 9);
        SleepTimerBinding.VIEW_IDS.put(R.id.customText, 10);
        SleepTimerBinding.VIEW_IDS.put(R.id.customCheckBox, 11);
        SleepTimerBinding.VIEW_IDS.put(R.id.customLayout, 12);
        SleepTimerBinding.VIEW_IDS.put(R.id.timerSeekbar, 13);
        SleepTimerBinding.VIEW_IDS.put(R.id.timeText, 14);
        SleepTimerBinding.VIEW_IDS.put(R.id.setTime, 15);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}

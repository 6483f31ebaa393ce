/*
 * Builds the settings screen binding directly from an inflated root view. The public constructor
 * maps the layout's views into a 26-slot array. The private constructor hands them to the base
 * class by index, clears the root's tag, tags the root with this binding and schedules the first
 * bind. No values are bound, so each bind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlavex.lanraren.R;

public final class SettingsBindingImpl extends SettingsBinding {
  /**
   * Gives each view id its index in the mapped array; index 0 holds the root LinearLayout, which
   * is not in the map.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.tvDrakMode, 2);
    viewIdMap.put(R.id.scDarkMode, 3);
    viewIdMap.put(R.id.theme, 4);
    viewIdMap.put(R.id.tvTheme, 5);
    viewIdMap.put(R.id.showHistory, 6);
    viewIdMap.put(R.id.scanStorage, 7);
    viewIdMap.put(R.id.tvRememberBrightness, 8);
    viewIdMap.put(R.id.scRememberBrightness, 9);
    viewIdMap.put(R.id.scResumeVideo, 10);
    viewIdMap.put(R.id.scDoubleTapSkip, 11);
    viewIdMap.put(R.id.doubleTapTime, 12);
    viewIdMap.put(R.id.tvDoubleTapTime, 13);
    viewIdMap.put(R.id.tvLongPressGesture, 14);
    viewIdMap.put(R.id.scLongPressGesture, 15);
    viewIdMap.put(R.id.longPressSpeed, 16);
    viewIdMap.put(R.id.tvLongPressSpeed, 17);
    viewIdMap.put(R.id.tvLongPressVibration, 18);
    viewIdMap.put(R.id.scLongPressVibration, 19);
    viewIdMap.put(R.id.feedbackLayout, 20);
    viewIdMap.put(R.id.shareLayout, 21);
    viewIdMap.put(R.id.rateUsLayout, 22);
    viewIdMap.put(R.id.checkUpdateLayout, 23);
    viewIdMap.put(R.id.privacyPolicy, 24);
    viewIdMap.put(R.id.tvVersion, 25);
  }

  /**
   * Starts at -1L with all bits set, so the binding reports pending from construction until the
   * first bind; invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public SettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The 26 slots hold the root at 0 and the 25 mapped views at 1 to 25; null means no included
    // layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index comes from the id map: checkUpdateLayout is bindings[23] because
    // R.id.checkUpdateLayout maps to 23. The order must follow the base constructor's parameters.
    super(bindingComponent, root
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[24]
        , (RelativeLayout) bindings[22]
        , (SwitchCompat) bindings[3]
        , (SwitchCompat) bindings[11]
        , (SwitchCompat) bindings[15]
        , (SwitchCompat) bindings[19]
        , (SwitchCompat) bindings[9]
        , (SwitchCompat) bindings[10]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[21]
        , (SwitchCompat) bindings[6]
        , (RelativeLayout) bindings[4]
        , (MaterialToolbar) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[25]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Runs after the root's own tag has been cleared and records this binding on the root view.
    setRootTag(root);
    // Schedules the first bind pass, which moves the flag from all bits set to 0x1.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is the only flag in use, so plain assignment is enough.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to write to views, so clearing the flag ends the pass.
        mDirtyFlags = 0;
    }
  }
}

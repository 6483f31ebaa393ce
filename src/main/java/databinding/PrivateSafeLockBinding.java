/*
 * Binds activity_private_safe_lock, a PIN screen with a ten-key keypad under a LinearLayout root.
 * bind looks up all seventeen child views in a fixed order and stops at the first one missing. So
 * a single exception names one id even when several are absent, and every view is required; none
 * is optional.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.lanraren.R;

/**
 * The PIN screen of the private safe (activity_private_safe_lock).
 */
public final class PrivateSafeLockBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView title;
    /**
     * Typed as the app's own PinView, so the layout must use that class for this id.
     */
    public final com.velsarix.ui.view.PinView pinView;
    public final android.widget.TextView hint;
    public final androidx.appcompat.widget.SwitchCompat biometricSwitch;
    /**
     * The ten digit keys are separate fields, not an array, so code handling every key must name
     * each one.
     */
    public final android.widget.TextView text0;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView text4;
    public final android.widget.TextView text5;
    public final android.widget.TextView text6;
    public final android.widget.TextView text7;
    public final android.widget.TextView text8;
    public final android.widget.TextView text9;
    public final android.widget.TextView backspace;
    public final android.widget.TextView nextBtn;
    public final android.widget.TextView forgetPasswordButton;

    /**
     * Private: instances come only from bind, after every view was found, so no field is ever
     * null.
     */
    private PrivateSafeLockBinding(android.widget.LinearLayout rootView, android.widget.TextView title, com.velsarix.ui.view.PinView pinView, android.widget.TextView hint, androidx.appcompat.widget.SwitchCompat biometricSwitch, android.widget.TextView text0, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView text4, android.widget.TextView text5, android.widget.TextView text6, android.widget.TextView text7, android.widget.TextView text8, android.widget.TextView text9, android.widget.TextView backspace, android.widget.TextView nextBtn, android.widget.TextView forgetPasswordButton) {
        this.rootView = rootView;
        this.title = title;
        this.pinView = pinView;
        this.hint = hint;
        this.biometricSwitch = biometricSwitch;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.backspace = backspace;
        this.nextBtn = nextBtn;
        this.forgetPasswordButton = forgetPasswordButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateSafeLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds getRoot to its window or
        // container.
        return bind(inflater.inflate(R.layout.activity_private_safe_lock, null, false));
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static PrivateSafeLockBinding bind(@NonNull View rootView) {
        // Starts at 0 and is overwritten before each lookup, so at the exception it holds the id
        // that failed.
        int id = 0;
        missingId: {
            // The lookup order decides which id is reported: with both title and hint missing, the
            // message names title.
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.pinView;
            // The result is cast to PinView at this assignment. A view with this id but of another
            // class throws ClassCastException instead of the missing-view exception.
            com.velsarix.ui.view.PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.hint;
            android.widget.TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.biometricSwitch;
            // Same cast rule: the view must be a SwitchCompat or a subclass of it.
            androidx.appcompat.widget.SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
            if (biometricSwitch == null) {
                break missingId;
            }
            // Digit keys follow in order from 0 to 9. A layout lacking only text5 gets through
            // text0 to text4 and fails at the text5 lookup.
            id = R.id.text0;
            android.widget.TextView text0 = ViewBindings.findChildViewById(rootView, id);
            if (text0 == null) {
                break missingId;
            }
            id = R.id.text1;
            android.widget.TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text2;
            android.widget.TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text3;
            android.widget.TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.text4;
            android.widget.TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }
            id = R.id.text5;
            android.widget.TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }
            id = R.id.text6;
            android.widget.TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }
            id = R.id.text7;
            android.widget.TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }
            id = R.id.text8;
            android.widget.TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }
            id = R.id.text9;
            android.widget.TextView text9 = ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }
            // backspace, nextBtn and forgetPasswordButton are plain TextViews here, so any
            // TextView subclass, such as Button, fits these ids.
            id = R.id.backspace;
            android.widget.TextView backspace = ViewBindings.findChildViewById(rootView, id);
            if (backspace == null) {
                break missingId;
            }
            id = R.id.nextBtn;
            android.widget.TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }
            id = R.id.forgetPasswordButton;
            android.widget.TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordButton == null) {
                break missingId;
            }
            // Reached only when all seventeen views were found; the root is cast to LinearLayout,
            // so another root type throws ClassCastException.
            return new PrivateSafeLockBinding((android.widget.LinearLayout) rootView, title, pinView, hint, biometricSwitch, text0, text1, text2, text3, text4, text5, text6, text7, text8, text9, backspace, nextBtn, forgetPasswordButton);
        }
        // Only a null lookup leads here; getResourceName turns id into its full package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Abstract binding base for the audio_track_item layout. It keeps the layout's radio button and
 * text view as final fields. Its static inflate has the data binding library inflate that layout
 * and return the binding built for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AudioTrackItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton audioTrackRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView audioTrackText;

    public AudioTrackItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatRadioButton audioTrackRadioButton, @NonNull androidx.appcompat.widget.AppCompatTextView audioTrackText
    ) {
        // Zero observable fields are declared, so this base registers nothing for change tracking.
        super((Object) bindingComponent, root, 0);
        this.audioTrackRadioButton = audioTrackRadioButton;
        this.audioTrackText = audioTrackText;
    }

    @NonNull
    public static AudioTrackItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlavex.lanraren.R.layout.audio_track_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

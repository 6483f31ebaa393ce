/*
 * Abstract binding base for the player_play_list_item layout. Its constructor stores four views as
 * final fields. Its static inflate has the data binding library inflate that layout and return the
 * binding built for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base for player_play_list_item, holding the duration, title, thumbnail and remove-button
 * views.
 */
public abstract class PlayerPlayListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView duration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView remove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;


    public PlayerPlayListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatTextView duration, @NonNull androidx.appcompat.widget.AppCompatImageView remove
        , @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail, @NonNull androidx.appcompat.widget.AppCompatTextView title
    ) {
        super((Object) bindingComponent, root, 0);
        this.duration = duration;
        this.remove = remove;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public static PlayerPlayListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is checked against PlayerPlayListItemBinding when returned, so a
        // binding of any other type fails with ClassCastException. A null root with attachToRoot
        // false gives a detached view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlavex.lanraren.R.layout.player_play_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the views of the history screen: a tab layout and view pager, a recent-items list with its
 * delete button, sort, layout and add buttons, and a loading view. The constructor stores the
 * eight views passed in, then finds the loading view itself in the root. inflate builds the
 * binding from the main fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class HistoryBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final com.velsarix.ui.view.AnimatedTabLayout animatedTabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteRecent;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSort;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentRecyclerView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /** The loading indicator, which has no binding slot. */
    public final android.view.View loadingView;

    public HistoryBaseBinding(DataBindingComponent bindingComponent, View root_, com.velsarix.ui.view.AnimatedTabLayout animatedTabLayout, androidx.appcompat.widget.AppCompatImageView deleteRecent, android.widget.LinearLayout historyLayout, androidx.appcompat.widget.AppCompatImageView imageSort, androidx.appcompat.widget.AppCompatImageView imageLayout, androidx.appcompat.widget.AppCompatImageView imageAdd, androidx.recyclerview.widget.RecyclerView recentRecyclerView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super((Object) bindingComponent, root_, 0);
        this.animatedTabLayout = animatedTabLayout;
        this.deleteRecent = deleteRecent;
        this.historyLayout = historyLayout;
        this.imageAdd = imageAdd;
        this.imageLayout = imageLayout;
        this.imageSort = imageSort;
        this.recentRecyclerView = recentRecyclerView;
        this.viewPager = viewPager;
        // Looked up by id under root_ rather than passed in. findViewById returns null when the
        // layout has no such view, so unlike the @NonNull fields this one can be null.
        this.loadingView = root_.findViewById(com.zenlavex.lanraren.R.id.loadingView);
    }

    public static HistoryBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and unattached, so the root gets no layout params until the
        // caller adds it to a container.
        return androidx.databinding.ViewDataBinding.<HistoryBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.main_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

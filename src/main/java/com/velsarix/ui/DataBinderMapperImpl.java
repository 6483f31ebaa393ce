/*
 * Turns a layout resource id and its inflated root view into the binding object for that layout. A
 * static SparseIntArray maps each known R.layout id to a case number from 1 to 49. getDataBinder
 * uses that number to pick a case, checks that the root's tag equals the exact "layout/<name>_0"
 * string for that layout, and then builds the binding in one of two ways: it passes the view to a
 * binding constructor, or it finds the layout's views with mapBindings and primes the new binding
 * by hand. getLayoutId and convertBrIdToString do reverse lookups through the LayoutIds and
 * BindingNames tables, and collectDependencies returns the baseAdapters mapper from the data
 * binding library.
 */
package com.velsarix.ui;

import app.binding.BindingNames;
import app.binding.LayoutIds;

import app.common.AppUtils;

import app.databinding.ToolbarSwipeRecyclerBinding;
import app.databinding.ToolbarRecyclerTitleBinding;
import app.databinding.MediaBindingImpl;
import app.databinding.PlaylistFragmentBinding;
import app.databinding.RefreshContainerBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ThemeDialogBindingImpl;
import app.databinding.PlayerBinding;
import app.databinding.PlaylistBinding;
import app.databinding.SingleTextBinding;
import app.databinding.WebViewBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.AudioTrackRadioBinding;
import app.databinding.BookmarkBinding;
import app.databinding.PlaylistItemBinding;
import app.databinding.ColorItemBinding;
import app.databinding.CheckboxBindingImpl;
import app.databinding.FileInfoBindingImpl;
import app.databinding.FileItemBindingImpl;
import app.databinding.EqualizerBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FolderListBinding;
import app.databinding.DoubleTapOverlayBinding;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.AddVideoSwipeRecyclerBinding;
import app.databinding.EmptyListSwipeBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RefreshListBinding;
import app.databinding.SleepTimerBinding;
import app.databinding.ToolbarBinding;
import app.databinding.VideoGridItemBinding;
import app.databinding.SortOptionsBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.VideoListCardBinding;
import app.databinding.PlayListRemoveItemBinding;
import app.databinding.VideoPlayListCountBinding;
import app.databinding.PlayListBinding;
import app.databinding.RecentListItemBinding;
import app.databinding.PlayerMenuItemBinding;
import app.databinding.HistoryBinding;
import app.databinding.VideoOptionsBindingImpl;
import app.databinding.FileActionsBindingImpl;
import app.databinding.PlayListItemBindingImpl;
import app.databinding.SliderBinding;
import app.databinding.SelectItemBinding;
import app.databinding.ColorPickerBindingImpl;
import app.databinding.SubtitleSelectBindingImpl;
import app.databinding.SelectedItemsBinding;
import app.databinding.SubtitlePickerBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.angads25.filepicker.widget.MaterialCheckbox;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.velsarix.ui.view.AnimatedTabLayout;
import com.velsarix.ui.view.CircleClipTapView;
import com.velsarix.ui.view.ColorHorizontalView;
import com.velsarix.ui.view.SecondsView;
import com.zenlavex.lanraren.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. The only state is the static layoutIds table, filled
 * once when the class loads, so every instance reads the same table and holds no fields of its
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps R.layout ids to the indices used by the switch in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(49);

  static {
    // Case numbers run from 1 to 49 with no gaps, which matches the initial capacity of 49. A new
    // layout needs the next free number here and a matching case in getDataBinder; without the
    // case, the lookup selects nothing and the method returns null. Zero must stay unused:
    // SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above
    // 0 as an unknown layout.
    layoutIds.put(R.layout.activity_add_item, 1);
    layoutIds.put(R.layout.activity_folder, 2);
    layoutIds.put(R.layout.activity_media, 3);
    layoutIds.put(R.layout.activity_play_list, 4);
    layoutIds.put(R.layout.activity_search_video, 5);
    layoutIds.put(R.layout.activity_settings, 6);
    layoutIds.put(R.layout.activity_theme, 7);
    layoutIds.put(R.layout.activity_video_player, 8);
    layoutIds.put(R.layout.activity_view_play_list_activity, 9);
    layoutIds.put(R.layout.activity_web_view, 10);
    layoutIds.put(R.layout.add_playlist_bottom_sheet, 11);
    layoutIds.put(R.layout.audio_track_item, 12);
    layoutIds.put(R.layout.bookmark_list_item, 13);
    layoutIds.put(R.layout.bottom_sheet_play_list_item, 14);
    layoutIds.put(R.layout.color_item_list, 15);
    layoutIds.put(R.layout.delete_dialog_layout, 16);
    layoutIds.put(R.layout.detail_dialog, 17);
    layoutIds.put(R.layout.dialog_file_list_item, 18);
    layoutIds.put(R.layout.equalizer_item, 19);
    layoutIds.put(R.layout.equalizer_layout, 20);
    layoutIds.put(R.layout.filter_bottom_sheet, 21);
    layoutIds.put(R.layout.folder_grid_items, 22);
    layoutIds.put(R.layout.folder_list_items, 23);
    layoutIds.put(R.layout.forward_second_layout, 24);
    layoutIds.put(R.layout.fragment_all_videos, 25);
    layoutIds.put(R.layout.fragment_favourite, 26);
    layoutIds.put(R.layout.fragment_folder, 27);
    layoutIds.put(R.layout.fragment_playlist, 28);
    layoutIds.put(R.layout.fragment_select_item, 29);
    layoutIds.put(R.layout.main_fragment, 30);
    layoutIds.put(R.layout.more_bottom_sheet, 31);
    layoutIds.put(R.layout.more_playlist_bottom_sheet, 32);
    layoutIds.put(R.layout.play_list_item, 33);
    layoutIds.put(R.layout.play_list_layout, 34);
    layoutIds.put(R.layout.player_menu_item, 35);
    layoutIds.put(R.layout.player_more_layout, 36);
    layoutIds.put(R.layout.player_play_list_item, 37);
    layoutIds.put(R.layout.player_play_list_layout, 38);
    layoutIds.put(R.layout.recent_list_item, 39);
    layoutIds.put(R.layout.seekbar_layout, 40);
    layoutIds.put(R.layout.select_item_layout, 41);
    layoutIds.put(R.layout.subtitle_customize_layout, 42);
    layoutIds.put(R.layout.subtitle_main_layout, 43);
    layoutIds.put(R.layout.subtitle_picker_layout, 44);
    layoutIds.put(R.layout.timer_layout, 45);
    layoutIds.put(R.layout.toolbar, 46);
    layoutIds.put(R.layout.video_grid_item, 47);
    layoutIds.put(R.layout.video_list_item, 48);
    layoutIds.put(R.layout.video_play_list_item, 49);
  }

  /**
   * Returns a new list on each call holding one mapper,
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, so the framework can consult
   * that library mapper alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Room for the mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library mapper is created fresh on each call, so each caller gets its own list and its
    // own instance rather than a shared one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one inflated root. An id missing from layoutIds returns null without
   * reading the view. A known id needs a non-null tag that exactly matches the expected string, or
   * the method throws. Example: R.layout.toolbar maps to 46, so a root tagged "layout/toolbar_0"
   * yields a new ToolbarBinding. A root tagged "layout/toolbar_1" passes the null check, reaches
   * case 46 and throws IllegalArgumentException.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put in the table, and the check below
    // treats that 0 as an unknown layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before any case runs. The inline cases later call setTag(null) on
      // views they found, so this value must be captured first.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a plain RuntimeException, before
        // any per-layout check. A root with a wrong but non-null tag gets past this point and
        // fails later in its case with IllegalArgumentException, so the exception type shows which
        // of the two problems occurred.
        throw new RuntimeException("view must have a tag");
      }
      // Nine cases (1 to 6, 8, 9 and 46) pass the view to a binding constructor that takes (view,
      // bindingComponent). All other cases call mapBindings and assemble the binding here. Each
      // case compares the tag with equals, so only the exact string with the _0 suffix is
      // accepted. No case falls through to the next, because each case block ends in either a
      // return or a throw.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_add_item_0".equals(tag)) {
            // ToolbarSwipeRecyclerBinding's (view, component) constructor does its own view lookup
            // and setup. Any dirty-flag, tag or invalidation work for this layout happens inside
            // that class.
            return new ToolbarSwipeRecyclerBinding(view, bindingComponent);
          }
          // The message is built by AppUtils.concat from the received tag and a text naming the
          // expected layout, so the exception reports the tag that actually arrived.
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_add_item is invalid. Received: "));
        }
        case  2: {
          if ("layout/activity_folder_0".equals(tag)) {
            // activity_folder uses the constructor form, the same as case 1; it differs only in
            // the binding class and the expected tag string.
            return new ToolbarRecyclerTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_folder is invalid. Received: "));
        }
        case  3: {
          if ("layout/activity_media_0".equals(tag)) {
            // MediaBindingImpl gets the root and component directly. Its constructor owns the view
            // lookup for activity_media.
            return new MediaBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_media is invalid. Received: "));
        }
        case  4: {
          if ("layout/activity_play_list_0".equals(tag)) {
            // The binding class name differs from the layout name here (activity_play_list goes to
            // PlaylistFragmentBinding). This table is the only place that links the two, so a
            // rename on either side must be mirrored here.
            return new PlaylistFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_play_list is invalid. Received: "));
        }
        case  5: {
          if ("layout/activity_search_video_0".equals(tag)) {
            // activity_search_video is bound by RefreshContainerBinding through the constructor
            // form.
            return new RefreshContainerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_search_video is invalid. Received: "));
        }
        case  6: {
          if ("layout/activity_settings_0".equals(tag)) {
            // SettingsBindingImpl receives the view and component. If the constructor rejects the
            // view, that failure surfaces from this call.
            return new SettingsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_settings is invalid. Received: "));
        }
        case  7: {
          if ("layout/activity_theme_0".equals(tag)) {
            // mapBindings walks the tree under view and fills a 3-slot array using the indexes in
            // ThemeDialogBindingImpl.sViewsWithIds. Slot 0 is read as a LinearLayout, and slots 1
            // and 2 as AppCompatImageView. Each cast throws ClassCastException if the layout puts
            // a different view type at that slot, so a change to the layout must keep these types
            // and positions in step.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ThemeDialogBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            // The constructor receives only the component, the root and a trailing 0, not the
            // views located above. FolderItemBinding, FolderListBinding, EqualizerBinding and
            // RefreshListBinding are built the same way.
            ThemeDialogBindingImpl binding = new ThemeDialogBindingImpl(bindingComponent, view, 0);
            // -1L has all 64 bits set, so every flag in the binding's dirty word is raised before
            // invalidateAll. Some classes name this field mDirtyFlags and others dirtyFlags, so
            // the assignment must use the name declared by the class being built.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // setRootTag links the new binding to the root view the caller passed in. It comes
            // after the plain tag on slot 0 is cleared and before invalidateAll.
            binding.setRootTag(view);
            // invalidateAll is the last step before the binding is returned, so the caller
            // receives a binding that is already marked for a full rebind.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_theme is invalid. Received: "));
        }
        case  8: {
          if ("layout/activity_video_player_0".equals(tag)) {
            // activity_video_player uses the constructor form with PlayerBinding. The tag check
            // and error text follow the same pattern as case 1.
            return new PlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_video_player is invalid. Received: "));
        }
        case  9: {
          if ("layout/activity_view_play_list_activity_0".equals(tag)) {
            // The tag for this layout ends in _activity_0 because the layout name itself ends in
            // activity. The full name must match exactly.
            return new PlaylistBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_view_play_list_activity is invalid. Received: "));
        }
        case  10: {
          if ("layout/activity_web_view_0".equals(tag)) {
            // Three slots: a RelativeLayout at 0, a MaterialToolbar at 1 and a WebView at 2. All
            // three go to the constructor in slot order, unlike most cases, where the root is not
            // a constructor argument.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, WebViewBinding.sViewsWithIds);
            RelativeLayout layout0 = (RelativeLayout) bindings[0];
            MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
            WebView webView2 = (WebView) bindings[2];
            WebViewBinding binding = new WebViewBinding(bindingComponent, view, layout0, toolbar1, webView2);
            // WebViewBinding keeps its flag word in dirtyFlags. Its root tag is cleared through
            // the binding's layoutRoot field instead of through the bindings array.
            binding.dirtyFlags = -1L;
            binding.layoutRoot.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for activity_web_view is invalid. Received: "));
        }
        case  11: {
          if ("layout/add_playlist_bottom_sheet_0".equals(tag)) {
            // The RecyclerView at slot 2 is passed before the text view at slot 1. Argument order
            // follows the constructor's parameters, not the slot order, so swapping them would
            // hand each parameter the wrong view type and fail to compile.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, RecyclerTitleBinding.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            RecyclerTitleBinding binding = new RecyclerTitleBinding(bindingComponent, view, recyclerView2, textView1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for add_playlist_bottom_sheet is invalid. Received: "));
        }
        case  12: {
          if ("layout/audio_track_item_0".equals(tag)) {
            // audio_track_item has a RelativeLayout root with an AppCompatRadioButton at slot 2
            // and a text view at slot 1. They are passed radio button first.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AudioTrackRadioBinding.sViewsWithIds);
            AppCompatRadioButton radioButton2 = (AppCompatRadioButton) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AudioTrackRadioBinding binding = new AudioTrackRadioBinding(bindingComponent, view, radioButton2, textView1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for audio_track_item is invalid. Received: "));
        }
        case  13: {
          if ("layout/bookmark_list_item_0".equals(tag)) {
            // Five slots under a RelativeLayout root. The constructor takes the text view at 3,
            // the image view at 1 and the plain TextView at 4, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, BookmarkBinding.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            BookmarkBinding binding = new BookmarkBinding(bindingComponent, view, textView3, imageView1, textView4);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for bookmark_list_item is invalid. Received: "));
        }
        case  14: {
          if ("layout/bottom_sheet_play_list_item_0".equals(tag)) {
            // Six slots. The constructor order is 5, 1, 2, 3, 4, which mixes a text view, a
            // LinearLayout, a RelativeLayout, an image view and another text view. The root at
            // slot 0 is a RelativeLayout.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, PlaylistItemBinding.sViewsWithIds);
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PlaylistItemBinding binding = new PlaylistItemBinding(bindingComponent, view, textView5, layout1, layout2, imageView3, textView4);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for bottom_sheet_play_list_item is invalid. Received: "));
        }
        case  15: {
          if ("layout/color_item_list_0".equals(tag)) {
            // Slots 1 to 3 are all AppCompatImageView and are passed in the order 1, 3, 2. Because
            // the types match, a mix-up here would still compile but would bind the wrong images.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ColorItemBinding.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            ColorItemBinding binding = new ColorItemBinding(bindingComponent, view, imageView1, imageView3, imageView2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for color_item_list is invalid. Received: "));
        }
        case  16: {
          if ("layout/delete_dialog_layout_0".equals(tag)) {
            // Two slots: a LinearLayout root and an AppCompatCheckBox at 1. CheckboxBindingImpl
            // names its flag word dirtyFlags.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CheckboxBindingImpl.sViewsWithIds);
            AppCompatCheckBox checkBox1 = (AppCompatCheckBox) bindings[1];
            CheckboxBindingImpl binding = new CheckboxBindingImpl(bindingComponent, view, checkBox1);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for delete_dialog_layout is invalid. Received: "));
        }
        case  17: {
          if ("layout/detail_dialog_0".equals(tag)) {
            // Twelve slots for detail_dialog, with slots 1 to 11 all AppCompatTextView. The
            // constructor takes the views at 9, 7, 10, 3, 1, 11 and 5 in that order. Since every
            // slot has the same type, a wrong index would still compile and run but show text in
            // the wrong field.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, FileInfoBindingImpl.sViewsWithIds);
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            FileInfoBindingImpl binding = new FileInfoBindingImpl(bindingComponent, view, textView9, textView7, textView10, textView3, textView1, textView11, textView5);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for detail_dialog is invalid. Received: "));
        }
        case  18: {
          if ("layout/dialog_file_list_item_0".equals(tag)) {
            // Slot 4 must be the file picker library's MaterialCheckbox for the cast to succeed.
            // The constructor takes the text view at 2 and the image view at 1.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, FileItemBindingImpl.sViewsWithIds);
            MaterialCheckbox checkbox4 = (MaterialCheckbox) bindings[4];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            FileItemBindingImpl binding = new FileItemBindingImpl(bindingComponent, view, textView2, imageView1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for dialog_file_list_item is invalid. Received: "));
        }
        case  19: {
          if ("layout/equalizer_item_0".equals(tag)) {
            // With one slot and no viewsWithIds table, the only view found is the root at slot 0.
            // It is cast to AppCompatTextView, so equalizer_item's root element must be a text
            // view.
            AppCompatTextView textView0 = (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
            SingleTextBinding binding = new SingleTextBinding(bindingComponent, view, textView0);
            binding.dirtyFlags = -1L;
            // The tag is cleared through the binding's name field, which is the single view handed
            // to the constructor.
            binding.name.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for equalizer_item is invalid. Received: "));
        }
        case  20: {
          if ("layout/equalizer_layout_0".equals(tag)) {
            // Twenty-two slots under a NestedScrollView root. VerticalSeekBar widgets sit at slots
            // 9, 11, 13, 15, 17, 19 and 20, and text views at the even slots 10 to 18. Every slot
            // is cast even though EqualizerBinding is built with a trailing 0, so a type change at
            // any slot still throws here.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 22, null, EqualizerBinding.sViewsWithIds);
            VerticalSeekBar seekBar20 = (VerticalSeekBar) bindings[20];
            VerticalSeekBar seekBar19 = (VerticalSeekBar) bindings[19];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            SwitchCompat switchCompat5 = (SwitchCompat) bindings[5];
            VerticalSeekBar seekBar9 = (VerticalSeekBar) bindings[9];
            VerticalSeekBar seekBar11 = (VerticalSeekBar) bindings[11];
            VerticalSeekBar seekBar13 = (VerticalSeekBar) bindings[13];
            VerticalSeekBar seekBar15 = (VerticalSeekBar) bindings[15];
            VerticalSeekBar seekBar17 = (VerticalSeekBar) bindings[17];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
            AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
            View view21 = (View) bindings[21];
            EqualizerBinding binding = new EqualizerBinding(bindingComponent, view, 0);
            // EqualizerBinding uses dirtyFlags. As in case 7, only the root at slot 0 has its
            // plain tag cleared here.
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for equalizer_layout is invalid. Received: "));
        }
        case  21: {
          if ("layout/filter_bottom_sheet_0".equals(tag)) {
            // Thirteen slots, with RelativeLayout rows at the odd slots 1 to 11 and CheckBox views
            // at the even slots 2 to 12. The constructor order begins with 9 and 10, then the
            // check boxes 2, 12, 8, 4, 6, then the rows 1, 11, 7, 3, 5.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, SortOptionsBinding.sViewsWithIds);
            RelativeLayout layout9 = (RelativeLayout) bindings[9];
            CheckBox checkBox10 = (CheckBox) bindings[10];
            CheckBox checkBox2 = (CheckBox) bindings[2];
            CheckBox checkBox12 = (CheckBox) bindings[12];
            CheckBox checkBox8 = (CheckBox) bindings[8];
            CheckBox checkBox4 = (CheckBox) bindings[4];
            CheckBox checkBox6 = (CheckBox) bindings[6];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            RelativeLayout layout11 = (RelativeLayout) bindings[11];
            RelativeLayout layout7 = (RelativeLayout) bindings[7];
            RelativeLayout layout3 = (RelativeLayout) bindings[3];
            RelativeLayout layout5 = (RelativeLayout) bindings[5];
            SortOptionsBinding binding = new SortOptionsBinding(bindingComponent, view, layout9, checkBox10, checkBox2, checkBox12, checkBox8, checkBox4, checkBox6, layout1, layout11,
                layout7, layout3, layout5);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for filter_bottom_sheet is invalid. Received: "));
        }
        case  22: {
          if ("layout/folder_grid_items_0".equals(tag)) {
            // Seven slots under a ConstraintLayout root, with text views at 3 to 6, an image view
            // at 2 and a RelativeLayout at 1. FolderItemBinding gets the trailing 0 instead of
            // views.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, FolderItemBinding.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            FolderItemBinding binding = new FolderItemBinding(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for folder_grid_items is invalid. Received: "));
        }
        case  23: {
          if ("layout/folder_list_items_0".equals(tag)) {
            // Eight slots. Slot 2 is a plain ImageView and slot 3 an AppCompatImageView, so the
            // two casts are not interchangeable when the layout is edited.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, FolderListBinding.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView6 = (TextView) bindings[6];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            TextView textView7 = (TextView) bindings[7];
            FolderListBinding binding = new FolderListBinding(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for folder_list_items is invalid. Received: "));
        }
        case  24: {
          if ("layout/forward_second_layout_0".equals(tag)) {
            // Slot 1 must be a CircleClipTapView and slot 2 a SecondsView, both from
            // com.velsarix.ui.view. The ConstraintLayout at slot 0 is passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DoubleTapOverlayBinding.sViewsWithIds);
            CircleClipTapView tapView1 = (CircleClipTapView) bindings[1];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            SecondsView secondsView2 = (SecondsView) bindings[2];
            DoubleTapOverlayBinding binding = new DoubleTapOverlayBinding(bindingComponent, view, layout0);
            binding.mDirtyFlags = -1L;
            // The tag is cleared through the binding's rootLayout field instead of through the
            // array.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for forward_second_layout is invalid. Received: "));
        }
        case  25: {
          if ("layout/fragment_all_videos_0".equals(tag)) {
            // Four slots: a SwipeRefreshLayout at 1, a RecyclerView at 2 and a LinearLayout at 3.
            // They are passed in the order 3, 2, 1.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SwipeRecyclerBinding.sViewsWithIds);
            LinearLayout layout3 = (LinearLayout) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
            SwipeRecyclerBinding binding = new SwipeRecyclerBinding(bindingComponent, view, layout3, recyclerView2, refreshLayout1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_all_videos is invalid. Received: "));
        }
        case  26: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            // Same slot types as case 25 plus a TextView at slot 4. They are passed 4, 3, 2, 1 to
            // AddVideoSwipeRecyclerBinding.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AddVideoSwipeRecyclerBinding.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
            AddVideoSwipeRecyclerBinding binding = new AddVideoSwipeRecyclerBinding(bindingComponent, view, textView4, layout3, recyclerView2, refreshLayout1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_favourite is invalid. Received: "));
        }
        case  27: {
          if ("layout/fragment_folder_0".equals(tag)) {
            // fragment_folder has the slot types TextView at 3, RecyclerView at 2 and
            // SwipeRefreshLayout at 1, passed 3, 2, 1. Cases 28 and 34 have the same types but use
            // different binding classes.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, EmptyListSwipeBinding.sViewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
            EmptyListSwipeBinding binding = new EmptyListSwipeBinding(bindingComponent, view, textView3, recyclerView2, refreshLayout1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_folder is invalid. Received: "));
        }
        case  28: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            // Same slots and order as case 27, bound to RecyclerRefreshBinding. Each layout still
            // needs its own case because the tag strings differ.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RecyclerRefreshBinding.sViewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
            RecyclerRefreshBinding binding = new RecyclerRefreshBinding(bindingComponent, view, textView3, recyclerView2, refreshLayout1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_playlist is invalid. Received: "));
        }
        case  29: {
          if ("layout/fragment_select_item_0".equals(tag)) {
            // Thirteen slots. Slot 12 is cast only to View, so any widget type may sit there. The
            // constructor order is 8, 7, 12, 5, 2, 10, 9, 6, 3, 11, 4.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, SelectedItemsBinding.sViewsWithIds);
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            LinearLayout layout7 = (LinearLayout) bindings[7];
            View view12 = (View) bindings[12];
            AppCompatCheckBox checkBox5 = (AppCompatCheckBox) bindings[5];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            SelectedItemsBinding binding = new SelectedItemsBinding(bindingComponent, view, imageView8, layout7, view12, checkBox5, imageView2, imageView10, imageView9, recyclerView6, textView3,
                imageView11, textView4);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for fragment_select_item is invalid. Received: "));
        }
        case  30: {
          if ("layout/main_fragment_0".equals(tag)) {
            // Nine slots, including an AnimatedTabLayout at 4 and a ViewPager2 at 8. The
            // constructor takes them in the order 4, 2, 1, 7, 6, 5, 3, 8.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, HistoryBinding.sViewsWithIds);
            AnimatedTabLayout tabLayout4 = (AnimatedTabLayout) bindings[4];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            ViewPager2 viewPager8 = (ViewPager2) bindings[8];
            HistoryBinding binding = new HistoryBinding(bindingComponent, view, tabLayout4, imageView2, layout1, imageView7, imageView6, imageView5, recyclerView3, viewPager8);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for main_fragment is invalid. Received: "));
        }
        case  31: {
          if ("layout/more_bottom_sheet_0".equals(tag)) {
            // Twenty-one slots under a LinearLayout root. The constructor order is 11, 2, 13, 8,
            // 9, 19, 15, 17, 4, 1, 10, which mixes RelativeLayout rows, one image view and two
            // text views.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VideoOptionsBindingImpl.sViewsWithIds);
            RelativeLayout layout11 = (RelativeLayout) bindings[11];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            AppCompatImageView imageView14 = (AppCompatImageView) bindings[14];
            RelativeLayout layout13 = (RelativeLayout) bindings[13];
            RelativeLayout layout6 = (RelativeLayout) bindings[6];
            RelativeLayout layout8 = (RelativeLayout) bindings[8];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            RelativeLayout layout19 = (RelativeLayout) bindings[19];
            AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
            RelativeLayout layout15 = (RelativeLayout) bindings[15];
            AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
            RelativeLayout layout17 = (RelativeLayout) bindings[17];
            RelativeLayout layout4 = (RelativeLayout) bindings[4];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            VideoOptionsBindingImpl binding = new VideoOptionsBindingImpl(bindingComponent, view, layout11, layout2, layout13, layout8, imageView9, layout19, layout15,
                layout17, layout4, textView1, textView10);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for more_bottom_sheet is invalid. Received: "));
        }
        case  32: {
          if ("layout/more_playlist_bottom_sheet_0".equals(tag)) {
            // Ten slots. The constructor takes the RelativeLayout rows at 4, 8, 2 and 6, then the
            // TextView at 1.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, FileActionsBindingImpl.sViewsWithIds);
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            RelativeLayout layout4 = (RelativeLayout) bindings[4];
            RelativeLayout layout8 = (RelativeLayout) bindings[8];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            RelativeLayout layout6 = (RelativeLayout) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            FileActionsBindingImpl binding = new FileActionsBindingImpl(bindingComponent, view, layout4, layout8, layout2, layout6, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for more_playlist_bottom_sheet is invalid. Received: "));
        }
        case  33: {
          if ("layout/play_list_item_0".equals(tag)) {
            // Five slots under a RelativeLayout root, passed 3, 4, 1, 2. Case 49 uses the same
            // slot types and the same order for a different class.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, PlayListItemBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            PlayListItemBindingImpl binding = new PlayListItemBindingImpl(bindingComponent, view, textView3, imageView4, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for play_list_item is invalid. Received: "));
        }
        case  34: {
          if ("layout/play_list_layout_0".equals(tag)) {
            // Same slot types as cases 27 and 28, but RefreshListBinding is built with a trailing
            // 0 and names its flag word dirtyFlags.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RefreshListBinding.sViewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
            RefreshListBinding binding = new RefreshListBinding(bindingComponent, view, 0);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for play_list_layout is invalid. Received: "));
        }
        case  35: {
          if ("layout/player_menu_item_0".equals(tag)) {
            // An AppCompatImageButton at 1 and a text view at 2 are passed in slot order.
            // PlayerMenuItemBinding uses dirtyFlags.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PlayerMenuItemBinding.sViewsWithIds);
            AppCompatImageButton imageButton1 = (AppCompatImageButton) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            PlayerMenuItemBinding binding = new PlayerMenuItemBinding(bindingComponent, view, imageButton1, textView2);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for player_menu_item is invalid. Received: "));
        }
        case  36: {
          if ("layout/player_more_layout_0".equals(tag)) {
            // Twenty-six slots, the most of any case here, under a NestedScrollView root. Two
            // AppCompatSeekBar views sit at slots 1 and 2. seekBar2 is the third constructor
            // argument and seekBar1 is the last, so the long argument list must keep this exact
            // order.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 26, null, PlayerControlsBinding.sViewsWithIds);
            LinearLayout layout7 = (LinearLayout) bindings[7];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
            AppCompatSeekBar seekBar2 = (AppCompatSeekBar) bindings[2];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            LinearLayout layout14 = (LinearLayout) bindings[14];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
            LinearLayout layout24 = (LinearLayout) bindings[24];
            LinearLayout layout11 = (LinearLayout) bindings[11];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
            AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
            AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
            LinearLayout layout13 = (LinearLayout) bindings[13];
            LinearLayout layout25 = (LinearLayout) bindings[25];
            AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
            LinearLayout layout10 = (LinearLayout) bindings[10];
            AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
            LinearLayout layout16 = (LinearLayout) bindings[16];
            AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
            AppCompatSeekBar seekBar1 = (AppCompatSeekBar) bindings[1];
            PlayerControlsBinding binding = new PlayerControlsBinding(bindingComponent, view, layout7, layout5, seekBar2, imageView4, layout3, layout14, imageView15,
                textView22, layout24, layout11, imageView12, layout8, imageView9, imageView20, imageView21, imageView19, layout13, layout25,
                imageView18, layout10, textView23, layout16, textView17, seekBar1);
            binding.mDirtyFlags = -1L;
            // Besides the root, the binding's brightnessSeekBar and volumeSeekBar fields also have
            // their plain tags cleared, all before setRootTag.
            binding.brightnessSeekBar.setTag(null);
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.volumeSeekBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for player_more_layout is invalid. Received: "));
        }
        case  37: {
          if ("layout/player_play_list_item_0".equals(tag)) {
            // Six slots. The constructor takes the text view at 3, the image view at 5, the image
            // view at 2 and the text view at 4.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, PlayListRemoveItemBinding.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PlayListRemoveItemBinding binding = new PlayListRemoveItemBinding(bindingComponent, view, textView3, imageView5, imageView2, textView4);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for player_play_list_item is invalid. Received: "));
        }
        case  38: {
          if ("layout/player_play_list_layout_0".equals(tag)) {
            // Seven slots. The constructor takes the image view at 2, the text view at 3 and the
            // RecyclerView at 6.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, PlayListBinding.sViewsWithIds);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PlayListBinding binding = new PlayListBinding(bindingComponent, view, imageView2, textView3, recyclerView6);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for player_play_list_layout is invalid. Received: "));
        }
        case  39: {
          if ("layout/recent_list_item_0".equals(tag)) {
            // The root at slot 0 is a CardView, and slot 3 holds a Material Components
            // LinearProgressIndicator. The constructor takes 2, 3, 1, 4.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, RecentListItemBinding.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            LinearProgressIndicator progressIndicator3 = (LinearProgressIndicator) bindings[3];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            RecentListItemBinding binding = new RecentListItemBinding(bindingComponent, view, textView2, progressIndicator3, imageView1, textView4);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for recent_list_item is invalid. Received: "));
        }
        case  40: {
          if ("layout/seekbar_layout_0".equals(tag)) {
            // Two slots. The Material Slider at 1 is the only view passed to SliderBinding.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, SliderBinding.sViewsWithIds);
            Slider slider1 = (Slider) bindings[1];
            SliderBinding binding = new SliderBinding(bindingComponent, view, slider1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for seekbar_layout is invalid. Received: "));
        }
        case  41: {
          if ("layout/select_item_layout_0".equals(tag)) {
            // Ten slots, with a CardView at 1 and a progress indicator at 5. The constructor order
            // is 9, 8, 3, 4, 5, 7, 2, 6.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, SelectItemBinding.sViewsWithIds);
            CardView cardView1 = (CardView) bindings[1];
            AppCompatCheckBox checkBox9 = (AppCompatCheckBox) bindings[9];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            TextView textView3 = (TextView) bindings[3];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            LinearProgressIndicator progressIndicator5 = (LinearProgressIndicator) bindings[5];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            SelectItemBinding binding = new SelectItemBinding(bindingComponent, view, checkBox9, textView8, textView3, imageView4, progressIndicator5, textView7, imageView2, textView6);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for select_item_layout is invalid. Received: "));
        }
        case  42: {
          if ("layout/subtitle_customize_layout_0".equals(tag)) {
            // Seven slots, with ColorHorizontalView widgets at 5 and 6 and an AppCompatSeekBar at
            // 1. The constructor order is 3, 5, 4, 6, 1, 2.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ColorPickerBindingImpl.sViewsWithIds);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            ColorHorizontalView colorView5 = (ColorHorizontalView) bindings[5];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            ColorHorizontalView colorView6 = (ColorHorizontalView) bindings[6];
            AppCompatSeekBar seekBar1 = (AppCompatSeekBar) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ColorPickerBindingImpl binding = new ColorPickerBindingImpl(bindingComponent, view, imageView3, colorView5, imageView4, colorView6, seekBar1, textView2);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            // After the NestedScrollView root, the binding's subtitleSeekBar and subtitleSizeText
            // fields also have their plain tags cleared before setRootTag.
            binding.subtitleSeekBar.setTag(null);
            binding.subtitleSizeText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for subtitle_customize_layout is invalid. Received: "));
        }
        case  43: {
          if ("layout/subtitle_main_layout_0".equals(tag)) {
            // Five slots under a LinearLayout root, passed 1, 4, 3, 2.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SubtitleSelectBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            SubtitleSelectBindingImpl binding = new SubtitleSelectBindingImpl(bindingComponent, view, imageView1, textView4, textView3, textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for subtitle_main_layout is invalid. Received: "));
        }
        case  44: {
          if ("layout/subtitle_picker_layout_0".equals(tag)) {
            // Seven slots. Slot 5 is cast only to View. The constructor takes the text views at 4
            // and 3 and the RecyclerView at 6.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SubtitlePickerBindingImpl.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            View view5 = (View) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            SubtitlePickerBindingImpl binding = new SubtitlePickerBindingImpl(bindingComponent, view, textView4, textView3, recyclerView6);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for subtitle_picker_layout is invalid. Received: "));
        }
        case  45: {
          if ("layout/timer_layout_0".equals(tag)) {
            // Sixteen slots. The constructor order is 1, 9, 11, 12, 10, 8, 4, 5, 6, 3, 7, 15, 14,
            // 13, 2, covering an image view, layouts, a check box, many text views and the seek
            // bar at 13.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, SleepTimerBinding.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            LinearLayout layout9 = (LinearLayout) bindings[9];
            AppCompatCheckBox checkBox11 = (AppCompatCheckBox) bindings[11];
            RelativeLayout layout12 = (RelativeLayout) bindings[12];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            AppCompatSeekBar seekBar13 = (AppCompatSeekBar) bindings[13];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            SleepTimerBinding binding = new SleepTimerBinding(bindingComponent, view, imageView1, layout9, checkBox11, layout12, textView10, textView8, textView4, textView5, textView6,
                textView3, textView7, textView15, textView14, seekBar13, textView2);
            // SleepTimerBinding names its flag word dirtyFlags, not mDirtyFlags.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for timer_layout is invalid. Received: "));
        }
        case  46: {
          if ("layout/toolbar_0".equals(tag)) {
            // toolbar is the last case that uses the constructor form. It returns without any
            // flag, tag or invalidateAll steps here.
            return new ToolbarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for toolbar is invalid. Received: "));
        }
        case  47: {
          if ("layout/video_grid_item_0".equals(tag)) {
            // Eight slots under a LinearLayout root, passed 3, 4, 7, 2, 5, 1, 6.
            // VideoGridItemBinding uses dirtyFlags.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VideoGridItemBinding.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            LinearProgressIndicator progressIndicator5 = (LinearProgressIndicator) bindings[5];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            VideoGridItemBinding binding = new VideoGridItemBinding(bindingComponent, view, textView3, imageView4, imageView7, textView2, progressIndicator5, imageView1, textView6);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for video_grid_item is invalid. Received: "));
        }
        case  48: {
          if ("layout/video_list_item_0".equals(tag)) {
            // Eleven slots under a RelativeLayout root, with a CardView at 1. The constructor
            // takes 9, 4, 5, 10, 3, 6, 8, 2, 7.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VideoListCardBinding.sViewsWithIds);
            CardView cardView1 = (CardView) bindings[1];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            LinearProgressIndicator progressIndicator6 = (LinearProgressIndicator) bindings[6];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            VideoListCardBinding binding = new VideoListCardBinding(bindingComponent, view, textView9, textView4, imageView5, imageView10, textView3, progressIndicator6, textView8, imageView2,
                textView7);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for video_list_item is invalid. Received: "));
        }
        case  49: {
          if ("layout/video_play_list_item_0".equals(tag)) {
            // Same slot types and constructor order as case 33, bound to
            // VideoPlayListCountBinding.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VideoPlayListCountBinding.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            VideoPlayListCountBinding binding = new VideoPlayListCountBinding(bindingComponent, view, textView3, imageView4, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(AppUtils.concat(tag, "The tag for video_play_list_item is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, because every case block either returns
    // or throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. A null or empty array, or an unknown id,
   * returns null. A known id whose first view has no tag throws. Any other input also returns
   * null, since this overload builds no binding for any layout listed here.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array is checked before layoutIds is read, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. The remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. For example, a tag found in LayoutIds.layouts
   * returns its stored id, while a null tag or a tag missing from that map returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag with no entry, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check, so a missing entry returns 0 instead of
    // throwing NullPointerException.
    Integer tmpVal = (Integer) LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BindingNames.names entry for the given binding id, cast to String, with no
   * fallback value of its own.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingNames.names.get(localId);
    return tmpVal;
  }

  /**
   * The inline cases call ViewDataBinding.mapBindings, which is protected: this subclass, which the
   * name ViewDataBinding means inside this class, opens it to them.
   */
  private abstract static class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The class is abstract and its constructor is private, so it is never instantiated. The super
     * call with nulls and 0 only satisfies the parent's constructor.
     */
    private ViewDataBinding() {
      super((Object) null, null, 0);
    }

    /**
     * Passes every argument unchanged to the library's protected static mapBindings and returns
     * its array, which is indexed from 0 to numBindings minus 1.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
        IncludedLayouts includes, SparseIntArray viewsWithIds) {
      return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
  }
}

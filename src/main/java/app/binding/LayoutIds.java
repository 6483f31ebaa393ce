/*
 * Builds, once at class load, a lookup from layout tag strings of the form "layout/<name>_0" to
 * their layout resource ids. The static block fills the shared map through CommonHelpers.putPair,
 * each call passing two id and tag pairs, then adds the last layout with a direct put, naming 49
 * layouts in all. The map is public and is not written again in this code, so a lookup made after
 * class initialization sees the full set.
 */
package app.binding;

import utils.CommonHelpers;

import com.zenlavex.lanraren.R;

import java.util.HashMap;

public abstract class LayoutIds {
    /**
     * The capacity argument 49 matches the number of layouts named below; a HashMap rounds it up
     * to a table of 64 buckets.
     */
    public static final HashMap layouts = new HashMap(49);

    static {
        // Arguments run id, map, tag, id, tag, and each tag is the layout's resource name with
        // "layout/" in front and "_0" behind, so activity_add_item is keyed as
        // "layout/activity_add_item_0".
        CommonHelpers.putPair(R.layout.activity_add_item, layouts, "layout/activity_add_item_0", R.layout.activity_folder, "layout/activity_folder_0");
        // Layouts are listed in alphabetical order of name; a HashMap ignores insertion order, so
        // a new layout can go anywhere, but keeping the order makes a missing or doubled name easy
        // to spot, and a repeated tag would silently overwrite the earlier id.
        CommonHelpers.putPair(R.layout.activity_media, layouts, "layout/activity_media_0", R.layout.activity_play_list, "layout/activity_play_list_0");
        CommonHelpers.putPair(R.layout.activity_search_video, layouts, "layout/activity_search_video_0", R.layout.activity_settings, "layout/activity_settings_0");
        CommonHelpers.putPair(R.layout.activity_theme, layouts, "layout/activity_theme_0", R.layout.activity_video_player, "layout/activity_video_player_0");
        CommonHelpers.putPair(R.layout.activity_view_play_list_activity, layouts, "layout/activity_view_play_list_activity_0", R.layout.activity_web_view, "layout/activity_web_view_0");
        CommonHelpers.putPair(R.layout.add_playlist_bottom_sheet, layouts, "layout/add_playlist_bottom_sheet_0", R.layout.audio_track_item, "layout/audio_track_item_0");
        CommonHelpers.putPair(R.layout.bookmark_list_item, layouts, "layout/bookmark_list_item_0", R.layout.bottom_sheet_play_list_item, "layout/bottom_sheet_play_list_item_0");
        CommonHelpers.putPair(R.layout.color_item_list, layouts, "layout/color_item_list_0", R.layout.delete_dialog_layout, "layout/delete_dialog_layout_0");
        CommonHelpers.putPair(R.layout.detail_dialog, layouts, "layout/detail_dialog_0", R.layout.dialog_file_list_item, "layout/dialog_file_list_item_0");
        CommonHelpers.putPair(R.layout.equalizer_item, layouts, "layout/equalizer_item_0", R.layout.equalizer_layout, "layout/equalizer_layout_0");
        CommonHelpers.putPair(R.layout.filter_bottom_sheet, layouts, "layout/filter_bottom_sheet_0", R.layout.folder_grid_items, "layout/folder_grid_items_0");
        CommonHelpers.putPair(R.layout.folder_list_items, layouts, "layout/folder_list_items_0", R.layout.forward_second_layout, "layout/forward_second_layout_0");
        CommonHelpers.putPair(R.layout.fragment_all_videos, layouts, "layout/fragment_all_videos_0", R.layout.fragment_favourite, "layout/fragment_favourite_0");
        CommonHelpers.putPair(R.layout.fragment_folder, layouts, "layout/fragment_folder_0", R.layout.fragment_playlist, "layout/fragment_playlist_0");
        CommonHelpers.putPair(R.layout.fragment_select_item, layouts, "layout/fragment_select_item_0", R.layout.main_fragment, "layout/main_fragment_0");
        CommonHelpers.putPair(R.layout.more_bottom_sheet, layouts, "layout/more_bottom_sheet_0", R.layout.more_playlist_bottom_sheet, "layout/more_playlist_bottom_sheet_0");
        CommonHelpers.putPair(R.layout.play_list_item, layouts, "layout/play_list_item_0", R.layout.play_list_layout, "layout/play_list_layout_0");
        CommonHelpers.putPair(R.layout.player_menu_item, layouts, "layout/player_menu_item_0", R.layout.player_more_layout, "layout/player_more_layout_0");
        CommonHelpers.putPair(R.layout.player_play_list_item, layouts, "layout/player_play_list_item_0", R.layout.player_play_list_layout, "layout/player_play_list_layout_0");
        CommonHelpers.putPair(R.layout.recent_list_item, layouts, "layout/recent_list_item_0", R.layout.seekbar_layout, "layout/seekbar_layout_0");
        CommonHelpers.putPair(R.layout.select_item_layout, layouts, "layout/select_item_layout_0", R.layout.subtitle_customize_layout, "layout/subtitle_customize_layout_0");
        CommonHelpers.putPair(R.layout.subtitle_main_layout, layouts, "layout/subtitle_main_layout_0", R.layout.subtitle_picker_layout, "layout/subtitle_picker_layout_0");
        CommonHelpers.putPair(R.layout.timer_layout, layouts, "layout/timer_layout_0", R.layout.toolbar, "layout/toolbar_0");
        CommonHelpers.putPair(R.layout.video_grid_item, layouts, "layout/video_grid_item_0", R.layout.video_list_item, "layout/video_list_item_0");
        // With 49 layouts the count is odd, so the final one has no partner for putPair and is
        // added on its own, its id boxed with Integer.valueOf to be stored as the map value.
        layouts.put("layout/video_play_list_item_0", Integer.valueOf(R.layout.video_play_list_item));
    }
}

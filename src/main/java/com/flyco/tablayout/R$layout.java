/*
 * Maps layout names to int identifiers, one public constant per layout, so code can name a layout
 * by a field rather than by a raw number. The values rise with declaration order but skip ranges,
 * so no identifier may be worked out from a neighbour by arithmetic.
 */
package com.flyco.tablayout;

/**
 * Only static constants live here. Each is a compile-time constant, so Java copies its value into
 * every class that reads it, and a changed number reaches callers only once they are recompiled.
 */
public final class R$layout {
    /**
     * The six entries prefixed with _flyco_ take consecutive values, 2131558400 through
     * 2131558405, in alphabetical order of their suffixes.
     */
    public static final int _flyco_layout_tab = 2131558400;
    public static final int _flyco_layout_tab_bottom = 2131558401;
    public static final int _flyco_layout_tab_left = 2131558402;
    public static final int _flyco_layout_tab_right = 2131558403;
    public static final int _flyco_layout_tab_segment = 2131558404;
    public static final int _flyco_layout_tab_top = 2131558405;
    public static final int abc_action_bar_title_item = 2131558406;
    public static final int abc_action_bar_up_container = 2131558407;
    public static final int abc_action_menu_item_layout = 2131558408;
    public static final int abc_action_menu_layout = 2131558409;
    public static final int abc_action_mode_bar = 2131558410;
    public static final int abc_action_mode_close_item_material = 2131558411;
    public static final int abc_activity_chooser_view = 2131558412;
    public static final int abc_activity_chooser_view_list_item = 2131558413;
    public static final int abc_alert_dialog_button_bar_material = 2131558414;
    public static final int abc_alert_dialog_material = 2131558415;
    public static final int abc_alert_dialog_title_material = 2131558416;
    public static final int abc_cascading_menu_item_layout = 2131558417;
    public static final int abc_dialog_title_material = 2131558418;
    public static final int abc_expanded_menu_layout = 2131558419;
    public static final int abc_list_menu_item_checkbox = 2131558420;
    public static final int abc_list_menu_item_icon = 2131558421;
    public static final int abc_list_menu_item_layout = 2131558422;
    public static final int abc_list_menu_item_radio = 2131558423;
    public static final int abc_popup_menu_header_item_layout = 2131558424;
    public static final int abc_popup_menu_item_layout = 2131558425;
    public static final int abc_screen_content_include = 2131558426;
    public static final int abc_screen_simple = 2131558427;
    public static final int abc_screen_simple_overlay_action_mode = 2131558428;
    public static final int abc_screen_toolbar = 2131558429;
    public static final int abc_search_dropdown_item_icons_2line = 2131558430;
    public static final int abc_search_view = 2131558431;
    public static final int abc_select_dialog_material = 2131558432;
    public static final int abc_tooltip = 2131558433;
    /**
     * Values jump here, from 2131558433 on the previous line to 2131558458, so the list does not
     * cover every number in its range.
     */
    public static final int custom_dialog = 2131558458;
    public static final int notification_action = 2131558547;
    public static final int notification_action_tombstone = 2131558548;
    /**
     * The values stay ascending but skip again, with 2131558548 on the line above followed by
     * 2131558555.
     */
    public static final int notification_template_custom_big = 2131558555;
    public static final int notification_template_icon_group = 2131558556;
    public static final int notification_template_part_chronometer = 2131558560;
    public static final int notification_template_part_time = 2131558561;
    public static final int select_dialog_item_material = 2131558563;
    public static final int select_dialog_multichoice_material = 2131558564;
    public static final int select_dialog_singlechoice_material = 2131558565;
    public static final int support_simple_spinner_dropdown_item = 2131558566;

    /**
     * A private constructor with no body blocks instantiation from outside, so the class is used
     * only through its static fields.
     */
    private R$layout() {
    }
}

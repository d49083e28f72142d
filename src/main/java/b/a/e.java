/*
 * Holds named int constants in one final class, each a public static final field, with values that
 * rise by one through most of the names in declaration order. Some fields get their value in the
 * declaration, and others are blank finals that the static block fills in when the class is first
 * initialized. The two kinds behave differently for callers: initialized fields are compile-time
 * constants that javac copies into referencing classes, while blank finals are read from this
 * class at run time. No methods are declared, so the class is only read.
 */
package b.a;

public final class e {
  /**
   * Blank final with no initializer: Java requires exactly one assignment to it in the static
   * block, so removing that assignment or adding a second one fails compilation. The value it gets
   * there, 2131165207, is one below the next field's.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  /**
   * A constant initializer makes this a compile-time constant, so classes compiled against it keep
   * their own copy of 2131165208, and a change here does not reach them until they are recompiled.
   */
  public static final int abc_action_bar_item_background_material = 2131165208;
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  /**
   * This field and the next hold 2131165212 and 2131165213. They fill the gap between
   * abc_btn_check_material_anim (2131165211) and abc_btn_colored_material (2131165214), which the
   * static block assigns.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165212;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165213;
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165218;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165219;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165220;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165221;
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131165225;
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165229;
  public static final int abc_ic_clear_material = 2131165230;
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131165232;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131165235;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 2131165239;
  public static final int abc_ic_star_black_16dp = 2131165240;
  public static final int abc_ic_star_black_36dp = 2131165241;
  public static final int abc_ic_star_black_48dp = 2131165242;
  public static final int abc_ic_star_half_black_16dp = 2131165243;
  public static final int abc_ic_star_half_black_36dp = 2131165244;
  public static final int abc_ic_star_half_black_48dp = 2131165245;
  public static final int abc_ic_voice_search_api_material = 2131165246;
  public static final int abc_item_background_holo_dark = 2131165247;
  public static final int abc_item_background_holo_light = 2131165248;
  /**
   * Values climb by one per field whatever the kind: this one is 2131165249, the blank final on
   * the next line gets 2131165250 in the static block, and the field after that is 2131165251.
   */
  public static final int abc_list_divider_material = 2131165249;
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131165251;
  public static final int abc_list_longpressed_holo = 2131165252;
  public static final int abc_list_pressed_holo_dark = 2131165253;
  public static final int abc_list_pressed_holo_light = 2131165254;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165255;
  public static final int abc_list_selector_background_transition_holo_light = 2131165256;
  public static final int abc_list_selector_disabled_holo_dark = 2131165257;
  public static final int abc_list_selector_disabled_holo_light = 2131165258;
  public static final int abc_list_selector_holo_dark = 2131165259;
  public static final int abc_list_selector_holo_light = 2131165260;
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165266;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165267;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165268;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165269;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165270;
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 2131165279;
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * 2131165292 ends the run that starts at 2131165207, 86 fields whose values rise by one with no
   * gap. The next field jumps to 2131165327, so the values in between are not named in this class.
   */
  public static final int abc_vector_test = 2131165292;
  /**
   * These eight btn_ fields take 2131165327 through 2131165334, each one above the last.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165327;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165328;
  public static final int btn_checkbox_unchecked_mtrl = 2131165329;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165330;
  public static final int btn_radio_off_mtrl = 2131165331;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165332;
  public static final int btn_radio_on_mtrl = 2131165333;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165334;
  /**
   * Twelve consecutive values follow, from 2131165607 for this field up to 2131165618 for
   * notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 2131165607;
  public static final int notification_bg = 2131165608;
  public static final int notification_bg_low = 2131165609;
  public static final int notification_bg_low_normal = 2131165610;
  public static final int notification_bg_low_pressed = 2131165611;
  public static final int notification_bg_normal = 2131165612;
  public static final int notification_bg_normal_pressed = 2131165613;
  public static final int notification_icon_background = 2131165614;
  public static final int notification_template_icon_bg = 2131165615;
  public static final int notification_template_icon_low_bg = 2131165616;
  public static final int notification_tile_bg = 2131165617;
  public static final int notify_panel_notification_icon_bg = 2131165618;
  /**
   * The last two fields are 2131165639 and 2131165640. Every value in the class is distinct and
   * larger than the one declared before it, and the names also run in alphabetical order, so a new
   * name placed alphabetically between two adjacent consecutive values has no free number between
   * its neighbours.
   */
  public static final int tooltip_frame_dark = 2131165639;
  public static final int tooltip_frame_light = 2131165640;

  static {
    // Runs once, during class initialization, before any blank final can be read. Reading any of
    // these fields from another class triggers that initialization, whereas reading an initialized
    // field does not. Each of the 46 assignments here gives one blank final its only value.
    abc_ab_share_pack_mtrl_alpha = 2131165207;
    abc_btn_borderless_material = 2131165209;
    abc_btn_check_material = 2131165210;
    abc_btn_check_material_anim = 2131165211;
    abc_btn_colored_material = 2131165214;
    abc_btn_default_mtrl_shape = 2131165215;
    abc_btn_radio_material = 2131165216;
    abc_btn_radio_material_anim = 2131165217;
    abc_cab_background_internal_bg = 2131165222;
    abc_cab_background_top_material = 2131165223;
    abc_cab_background_top_mtrl_alpha = 2131165224;
    abc_dialog_material_background = 2131165226;
    abc_edit_text_material = 2131165227;
    abc_ic_ab_back_material = 2131165228;
    abc_ic_commit_search_api_mtrl_alpha = 2131165231;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165233;
    abc_ic_menu_cut_mtrl_alpha = 2131165234;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165236;
    abc_ic_menu_selectall_mtrl_alpha = 2131165237;
    abc_ic_menu_share_mtrl_alpha = 2131165238;
    abc_list_divider_mtrl_alpha = 2131165250;
    // The assignments keep the same ascending order as the declarations, so 2131165261 here
    // follows abc_list_divider_mtrl_alpha's 2131165250, with the values of the ten initialized
    // list fields in between.
    abc_menu_hardkey_panel_mtrl_mult = 2131165261;
    abc_popup_background_mtrl_mult = 2131165262;
    abc_ratingbar_indicator_material = 2131165263;
    abc_ratingbar_material = 2131165264;
    abc_ratingbar_small_material = 2131165265;
    abc_seekbar_thumb_material = 2131165271;
    abc_seekbar_tick_mark_material = 2131165272;
    abc_seekbar_track_material = 2131165273;
    abc_spinner_mtrl_am_alpha = 2131165274;
    abc_spinner_textfield_background_material = 2131165275;
    abc_switch_thumb_material = 2131165276;
    abc_switch_track_mtrl_alpha = 2131165277;
    abc_tab_indicator_material = 2131165278;
    abc_text_cursor_material = 2131165280;
    abc_text_select_handle_left_mtrl_dark = 2131165281;
    abc_text_select_handle_left_mtrl_light = 2131165282;
    abc_text_select_handle_middle_mtrl_dark = 2131165283;
    abc_text_select_handle_middle_mtrl_light = 2131165284;
    abc_text_select_handle_right_mtrl_dark = 2131165285;
    abc_text_select_handle_right_mtrl_light = 2131165286;
    abc_textfield_activated_mtrl_alpha = 2131165287;
    abc_textfield_default_mtrl_alpha = 2131165288;
    abc_textfield_search_activated_mtrl_alpha = 2131165289;
    abc_textfield_search_default_mtrl_alpha = 2131165290;
    // The final assignment, 2131165291, sits directly below abc_vector_test's initialized
    // 2131165292.
    abc_textfield_search_material = 2131165291;
  }

}

/*
 * Holds int constants that name animation and interpolator resources, one per field, for code that
 * passes an id to the platform to load an animation. The class is final and has only static final
 * fields, so it keeps no state, shares nothing and needs no call order. Callers read the values
 * directly.
 */
package com.evdalio.base.common;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it.
 * Changing a value here leaves callers that were already built holding the old number.
 */
public final class R$anim {
  /**
   * All values in this class share the high half 0x7f01. They rise as the names run
   * alphabetically, from abc_fade_in at 0x7f010000 to ucrop_loader_circle_scale at 0x7f010044.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The values are not contiguous. abc_tooltip_exit is 0x7f01000b and this one jumps to
   * 0x7f010012, so an entry cannot be found by counting fields from the first one.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;

  public static final int design_bottom_sheet_slide_in = 0x7f01001e;

  public static final int design_bottom_sheet_slide_out = 0x7f01001f;

  public static final int design_snackbar_in = 0x7f010020;

  public static final int design_snackbar_out = 0x7f010021;

  /**
   * Another gap: design_snackbar_out is 0x7f010021 and this is 0x7f010024, so two values are
   * skipped.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f010024;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010025;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010026;

  public static final int mtrl_card_lowers_interpolator = 0x7f010027;

  public static final int picture_anim_album_dismiss = 0x7f01002c;

  public static final int picture_anim_album_show = 0x7f01002d;

  public static final int picture_anim_anticipate_interpolator = 0x7f01002e;

  public static final int picture_anim_down_out = 0x7f01002f;

  public static final int picture_anim_enter = 0x7f010030;

  public static final int picture_anim_exit = 0x7f010031;

  public static final int picture_anim_fade_in = 0x7f010032;

  public static final int picture_anim_fade_out = 0x7f010033;

  public static final int picture_anim_modal_in = 0x7f010034;

  public static final int picture_anim_modal_out = 0x7f010035;

  public static final int picture_anim_overshoot_interpolator = 0x7f010036;

  public static final int picture_anim_up_in = 0x7f010037;

  /**
   * The ids jump again, from 0x7f010037 for picture_anim_up_in to 0x7f01003f here.
   */
  public static final int ucrop_anim_fade_in = 0x7f01003f;

  public static final int ucrop_close = 0x7f010040;

  public static final int ucrop_item_animation_fall_down = 0x7f010041;

  public static final int ucrop_layout_animation_fall_down = 0x7f010042;

  public static final int ucrop_loader_circle_path = 0x7f010043;

  public static final int ucrop_loader_circle_scale = 0x7f010044;
}

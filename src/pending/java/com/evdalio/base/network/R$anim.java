/*
 * Gives each of a set of animation names a fixed int identifier, in the form Android code uses to
 * refer to resources by number rather than by name. The class holds only public static final int
 * fields, so callers read them directly, as in R$anim.abc_fade_in, without making an instance. No
 * field depends on another and no call order is needed.
 */
package com.evdalio.base.network;

public final class R$anim {
	/**
	 * This constructor is the only instance path, and nothing in the class reads instance state,
	 * so an instance adds nothing over using the static fields.
	 */
	public R$anim() {
	}

	/**
	 * Each value is a compile-time constant, so Java copies the number into any class that reads
	 * it when that class is compiled; a number changed here reaches those callers only after they
	 * are recompiled.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	/**
	 * Values rise by one per entry except at gaps, such as 2130771979 for abc_tooltip_exit
	 * followed by 2130771986 here, a jump of seven, so no identifier can be found by adding an
	 * offset to another and they are best compared only for equality.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
	public static final int design_bottom_sheet_slide_in = 2130771998;
	public static final int design_bottom_sheet_slide_out = 2130771999;
	public static final int design_snackbar_in = 2130772000;
	public static final int design_snackbar_out = 2130772001;
	public static final int fragment_fast_out_extra_slow_in = 2130772004;
	public static final int mtrl_bottom_sheet_slide_in = 2130772005;
	public static final int mtrl_bottom_sheet_slide_out = 2130772006;
	public static final int mtrl_card_lowers_interpolator = 2130772007;
	public static final int picture_anim_album_dismiss = 2130772012;
	public static final int picture_anim_album_show = 2130772013;
	public static final int picture_anim_anticipate_interpolator = 2130772014;
	public static final int picture_anim_down_out = 2130772015;
	public static final int picture_anim_enter = 2130772016;
	public static final int picture_anim_exit = 2130772017;
	public static final int picture_anim_fade_in = 2130772018;
	public static final int picture_anim_fade_out = 2130772019;
	public static final int picture_anim_modal_in = 2130772020;
	public static final int picture_anim_modal_out = 2130772021;
	public static final int picture_anim_overshoot_interpolator = 2130772022;
	public static final int picture_anim_up_in = 2130772023;
	/**
	 * Another gap falls here: picture_anim_up_in is 2130772023 and this entry is 2130772031, a
	 * jump of eight, and from here values run on in steps of one to the last entry.
	 */
	public static final int ucrop_anim_fade_in = 2130772031;
	public static final int ucrop_close = 2130772032;
	public static final int ucrop_item_animation_fall_down = 2130772033;
	public static final int ucrop_layout_animation_fall_down = 2130772034;
	public static final int ucrop_loader_circle_path = 2130772035;
	public static final int ucrop_loader_circle_scale = 2130772036;
}

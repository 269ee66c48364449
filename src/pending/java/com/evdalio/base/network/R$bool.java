/*
 * Gives each of a set of boolean value names its own fixed int identifier; the field holds the
 * identifier only, not the true or false value it names. All members are public static final int
 * constants read without an instance, and they are copied into callers when those callers are
 * compiled.
 */
package com.evdalio.base.network;

public final class R$bool {
	public R$bool() {
	}

	/**
	 * Entries run from 2131034112 to 2131034129 in steps of one, eighteen values, a range above
	 * every value in R$anim and R$animator, so each name here has a number that no field in those
	 * classes shares.
	 */
	public static final int abc_action_bar_embed_tabs = 2131034112;
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;
	public static final int m3_sys_typescale_body_large_text_all_caps = 2131034114;
	public static final int m3_sys_typescale_body_medium_text_all_caps = 2131034115;
	public static final int m3_sys_typescale_body_small_text_all_caps = 2131034116;
	public static final int m3_sys_typescale_display_large_text_all_caps = 2131034117;
	public static final int m3_sys_typescale_display_medium_text_all_caps = 2131034118;
	public static final int m3_sys_typescale_display_small_text_all_caps = 2131034119;
	public static final int m3_sys_typescale_headline_large_text_all_caps = 2131034120;
	public static final int m3_sys_typescale_headline_medium_text_all_caps = 2131034121;
	public static final int m3_sys_typescale_headline_small_text_all_caps = 2131034122;
	public static final int m3_sys_typescale_label_large_text_all_caps = 2131034123;
	public static final int m3_sys_typescale_label_medium_text_all_caps = 2131034124;
	public static final int m3_sys_typescale_label_small_text_all_caps = 2131034125;
	public static final int m3_sys_typescale_title_large_text_all_caps = 2131034126;
	public static final int m3_sys_typescale_title_medium_text_all_caps = 2131034127;
	public static final int m3_sys_typescale_title_small_text_all_caps = 2131034128;
	public static final int mtrl_btn_textappearance_all_caps = 2131034129;
}

/*
 * Names the 106 drawable resources as int ids for the platform's image and background calls. Ids
 * rise by exactly one per line, from arrow at 0x7f020000 to wppay_pay_type_bg at 0x7f020069
 * (decimal 105). Unlike the array, color, dimen, id, string and style classes, the source order
 * and the id order match here. The fields are constant variables, so any class that reads one has
 * the number copied in when it is compiled and must be rebuilt if a value here changes.
 */
package com.android.LL.TimingShutdown;

/**
 * The 0x7f02 prefix shared by these values differs from the prefix of each non-empty sibling
 * class, so no drawable id can equal a layout, string or view id.
 */
public final class R$drawable {
        public static final int arrow=0x7f020000;
        /**
         * background is 0x7f020001 in the drawable table, while display_background and
         * screen_background live in the color class under another prefix, so they are different
         * resources from this one.
         */
        public static final int background=0x7f020001;
        /**
         * i31 through i34 take 0x7f020002 to 0x7f020005, and i41 and i42 follow at 0x7f020006 and
         * 0x7f020007; the digits in the names play no part in the ids.
         */
        public static final int i31=0x7f020002;
        public static final int i32=0x7f020003;
        public static final int i33=0x7f020004;
        public static final int i34=0x7f020005;
        public static final int i41=0x7f020006;
        public static final int i42=0x7f020007;
        /**
         * ic_launcher is 0x7f020008 and ic_launcher_m is the next id, 0x7f020009; they are two
         * distinct resources, so swapping one name for the other changes which image loads.
         */
        public static final int ic_launcher=0x7f020008;
        public static final int ic_launcher_m=0x7f020009;
        public static final int icon_widget=0x7f02000a;
        /**
         * The payeco_ drawables fill 0x7f02000b through 0x7f020030, a run of 38 ids with no other
         * prefix inside it.
         */
        public static final int payeco_camera_clicked=0x7f02000b;
        public static final int payeco_camera_normal=0x7f02000c;
        public static final int payeco_camerabtn_background=0x7f02000d;
        public static final int payeco_keyboard_bg=0x7f02000e;
        public static final int payeco_keyboard_btn1_background=0x7f02000f;
        public static final int payeco_keyboard_btn1_default=0x7f020010;
        public static final int payeco_keyboard_btn1_on=0x7f020011;
        /**
         * payeco_keyboard_btn_selector (0x7f020012) has its own id, apart from btn1_default and
         * btn1_on, and nothing in this class ties a selector to the images listed next to it.
         */
        public static final int payeco_keyboard_btn_selector=0x7f020012;
        public static final int payeco_keyboard_enterbtn_background=0x7f020013;
        public static final int payeco_keyboard_input_bg=0x7f020014;
        public static final int payeco_keyboard_key=0x7f020015;
        public static final int payeco_keyboard_letter_a1=0x7f020016;
        public static final int payeco_keyboard_letter_a2=0x7f020017;
        public static final int payeco_keyboard_toast_bg=0x7f020018;
        public static final int payeco_pay_input=0x7f020019;
        public static final int payeco_plugin_btnleft_selector=0x7f02001a;
        public static final int payeco_plugin_btnright_selector=0x7f02001b;
        public static final int payeco_plugin_checkbox_bg=0x7f02001c;
        public static final int payeco_plugin_checkbox_checked=0x7f02001d;
        public static final int payeco_plugin_checkbox_normal=0x7f02001e;
        public static final int payeco_plugin_common_info_bg=0x7f02001f;
        public static final int payeco_plugin_common_info_bottom=0x7f020020;
        public static final int payeco_plugin_common_info_title=0x7f020021;
        public static final int payeco_plugin_input_bg=0x7f020022;
        public static final int payeco_plugin_input_bg_on=0x7f020023;
        public static final int payeco_plugin_progressbar=0x7f020024;
        public static final int payeco_plugin_radiobt_bg=0x7f020025;
        public static final int payeco_plugin_radiobt_bg_checked=0x7f020026;
        public static final int payeco_plugin_radiobt_selector=0x7f020027;
        public static final int payeco_plugin_solidgray=0x7f020028;
        public static final int payeco_plugin_solidyellow=0x7f020029;
        public static final int payeco_plugin_spinner_bg=0x7f02002a;
        public static final int payeco_plugin_spinner_bg_on=0x7f02002b;
        public static final int payeco_plugin_spinner_selector=0x7f02002c;
        public static final int payeco_radiu_dialog=0x7f02002d;
        public static final int payeco_smallbtn_bg=0x7f02002e;
        public static final int payeco_takepickture_tips_bg=0x7f02002f;
        public static final int payeco_unionpay_logo=0x7f020030;
        /**
         * The umeng_common_ gradients take 0x7f020031 to 0x7f020033, and the umeng_fb_ run of 31
         * ids follows from 0x7f020034 to 0x7f020052.
         */
        public static final int umeng_common_gradient_green=0x7f020031;
        public static final int umeng_common_gradient_orange=0x7f020032;
        public static final int umeng_common_gradient_red=0x7f020033;
        public static final int umeng_fb_arrow_right=0x7f020034;
        public static final int umeng_fb_back_normal=0x7f020035;
        public static final int umeng_fb_back_selected=0x7f020036;
        public static final int umeng_fb_back_selector=0x7f020037;
        public static final int umeng_fb_bar_bg=0x7f020038;
        public static final int umeng_fb_btn_bg_selector=0x7f020039;
        public static final int umeng_fb_conversation_bg=0x7f02003a;
        /**
         * umeng_fb_gradient_green (0x7f02003b) and umeng_common_gradient_green (0x7f020031) share
         * a suffix but are different ids, and so are the two orange ones (0x7f02003c and
         * 0x7f020032).
         */
        public static final int umeng_fb_gradient_green=0x7f02003b;
        public static final int umeng_fb_gradient_orange=0x7f02003c;
        public static final int umeng_fb_gray_frame=0x7f02003d;
        public static final int umeng_fb_list_item=0x7f02003e;
        public static final int umeng_fb_list_item_pressed=0x7f02003f;
        public static final int umeng_fb_list_item_selector=0x7f020040;
        public static final int umeng_fb_logo=0x7f020041;
        public static final int umeng_fb_point_new=0x7f020042;
        public static final int umeng_fb_point_normal=0x7f020043;
        public static final int umeng_fb_reply_left_bg=0x7f020044;
        public static final int umeng_fb_reply_right_bg=0x7f020045;
        public static final int umeng_fb_see_list_normal=0x7f020046;
        public static final int umeng_fb_see_list_pressed=0x7f020047;
        public static final int umeng_fb_see_list_selector=0x7f020048;
        public static final int umeng_fb_statusbar_icon=0x7f020049;
        public static final int umeng_fb_submit_selector=0x7f02004a;
        public static final int umeng_fb_tick_normal=0x7f02004b;
        public static final int umeng_fb_tick_selected=0x7f02004c;
        public static final int umeng_fb_tick_selector=0x7f02004d;
        public static final int umeng_fb_top_banner=0x7f02004e;
        public static final int umeng_fb_user_bubble=0x7f02004f;
        public static final int umeng_fb_write_normal=0x7f020050;
        public static final int umeng_fb_write_pressed=0x7f020051;
        public static final int umeng_fb_write_selector=0x7f020052;
        /**
         * The umeng_update_ drawables run from 0x7f020053 to 0x7f020060; the cancel and ok button
         * sets each take four ids with the same suffixes, focused, normal, selector and tap, and
         * close_bg_selector (0x7f020057) sits between them.
         */
        public static final int umeng_update_button_cancel_bg_focused=0x7f020053;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020054;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020055;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020056;
        public static final int umeng_update_button_close_bg_selector=0x7f020057;
        public static final int umeng_update_button_ok_bg_focused=0x7f020058;
        public static final int umeng_update_button_ok_bg_normal=0x7f020059;
        public static final int umeng_update_button_ok_bg_selector=0x7f02005a;
        public static final int umeng_update_button_ok_bg_tap=0x7f02005b;
        public static final int umeng_update_close_bg_normal=0x7f02005c;
        public static final int umeng_update_close_bg_tap=0x7f02005d;
        public static final int umeng_update_dialog_bg=0x7f02005e;
        public static final int umeng_update_title_bg=0x7f02005f;
        public static final int umeng_update_wifi_disable=0x7f020060;
        /**
         * The wppay_ entries close the range with nine ids, 0x7f020061 to 0x7f020069.
         */
        public static final int wppay_btn_back=0x7f020061;
        public static final int wppay_btn_back_clicked=0x7f020062;
        public static final int wppay_btn_back_normal=0x7f020063;
        public static final int wppay_btn_back_selector=0x7f020064;
        public static final int wppay_logo_alipay=0x7f020065;
        public static final int wppay_logo_bankpay=0x7f020066;
        public static final int wppay_logo_cardpay=0x7f020067;
        public static final int wppay_logo_tenpay=0x7f020068;
        public static final int wppay_pay_type_bg=0x7f020069;
}

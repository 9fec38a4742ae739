/*
 * Names the 27 layout resources as int ids, one per line from activity_buy at 0x7f030000 to
 * umeng_update_dialog at 0x7f03001a, so the listed order and the id order agree.
 */
package com.android.LL.TimingShutdown;

public final class R$layout {
        public static final int activity_buy=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_shutdown=0x7f030002;
        public static final int enable_advanced_function=0x7f030003;
        public static final int instruction_for_higher_version_activity=0x7f030004;
        public static final int noad=0x7f030005;
        public static final int pay_view=0x7f030006;
        /**
         * payeco_keyboard is 0x7f030007 here, a different value from the view id and the string of
         * the same name, which use other prefixes.
         */
        public static final int payeco_keyboard=0x7f030007;
        public static final int payeco_paystep_layout=0x7f030008;
        public static final int payeco_plugin_creditinfo=0x7f030009;
        public static final int payeco_plugin_loading=0x7f03000a;
        public static final int payeco_plugin_order_detail=0x7f03000b;
        public static final int payeco_plugin_pay_result=0x7f03000c;
        public static final int payeco_plugin_risk_control=0x7f03000d;
        public static final int payeco_plugin_title=0x7f03000e;
        public static final int payeco_plugin_wait_dialog=0x7f03000f;
        public static final int payeco_plugin_webview=0x7f030010;
        /**
         * shutdown_setting_activity, shutdown_widget and startingup_or_shutdown take 0x7f030011 to
         * 0x7f030013, between the payeco_ layouts (0x7f030007 to 0x7f030010) and the umeng_ ones,
         * which start at 0x7f030014.
         */
        public static final int shutdown_setting_activity=0x7f030011;
        public static final int shutdown_widget=0x7f030012;
        public static final int startingup_or_shutdown=0x7f030013;
        public static final int umeng_common_download_notification=0x7f030014;
        public static final int umeng_fb_activity_contact=0x7f030015;
        public static final int umeng_fb_activity_conversation=0x7f030016;
        public static final int umeng_fb_list_header=0x7f030017;
        public static final int umeng_fb_list_item=0x7f030018;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030019;
        public static final int umeng_update_dialog=0x7f03001a;
}

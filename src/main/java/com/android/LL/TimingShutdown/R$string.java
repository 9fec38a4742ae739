/*
 * Maps each string resource name to the int id that the platform's text lookups, such as
 * getString, take. The 165 fields span 0x7f090000 (app_name) to 0x7f0900a4 (UMDialog_InstallAPK),
 * and 0xa4 is 164, so the span holds exactly as many values as there are fields. The ids form runs
 * by name prefix, while the listing puts the capitalized UM names first, so fields next to each
 * other in the source often have values far apart. The fields are constant variables, so they are
 * copied into any class that uses them when that class is compiled.
 */
package com.android.LL.TimingShutdown;

/**
 * Several names repeat from other classes with different values: umeng_fb_send is 0x7f090091 here
 * and 0x7f0c010a as a view id, and umeng_fb_contact_info is 0x7f09008f here and 0x7f0c0103 in
 * R$id.
 */
public final class R$string {
        /**
         * The 13 UM-prefixed strings hold the highest ids, from 0x7f090098 (UMBreak_Network)
         * through 0x7f0900a4, in an order unlike their listing: UMAppUpdate, which is listed
         * first, is 0x7f0900a0.
         */
        public static final int UMAppUpdate=0x7f0900a0;
        public static final int UMBreak_Network=0x7f090098;
        public static final int UMDialog_InstallAPK=0x7f0900a4;
        public static final int UMGprsCondition=0x7f09009e;
        public static final int UMIgnore=0x7f0900a2;
        public static final int UMNewVersion=0x7f09009a;
        public static final int UMNotNow=0x7f0900a1;
        public static final int UMTargetSize=0x7f09009d;
        public static final int UMToast_IsUpdating=0x7f0900a3;
        public static final int UMUpdateContent=0x7f09009b;
        public static final int UMUpdateNow=0x7f09009f;
        public static final int UMUpdateSize=0x7f09009c;
        public static final int UMUpdateTitle=0x7f090099;
        /**
         * The strings with no payeco, umeng or UM prefix fill 0x7f090000 to 0x7f090019, 26 ids
         * with no gaps, starting with app_name, action_settings and hello_world.
         */
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        /**
         * every_day (0x7f09000a) and never (0x7f090009) have adjacent ids with never first, the
         * reverse of how they are listed.
         */
        public static final int every_day=0x7f09000a;
        public static final int hello_world=0x7f090002;
        /**
         * instruction is 0x7f09000b, but instruction_2 and instruction_for_higher_version take the
         * last two ids of that run, 0x7f090018 and 0x7f090019.
         */
        public static final int instruction=0x7f09000b;
        public static final int instruction_2=0x7f090018;
        public static final int instruction_for_higher_version=0x7f090019;
        public static final int label_shutdown_widget=0x7f090012;
        public static final int never=0x7f090009;
        /**
         * payeco (0x7f09001b) and payeco_app_name (0x7f09001a) open the payeco run, which covers
         * 0x7f09001a to 0x7f09007d; payeco_app_name has the lower id even though payeco is listed
         * first.
         */
        public static final int payeco=0x7f09001b;
        public static final int payeco_amount=0x7f09002b;
        public static final int payeco_app_name=0x7f09001a;
        public static final int payeco_back=0x7f09006f;
        public static final int payeco_back_merchant=0x7f090030;
        public static final int payeco_cancel=0x7f09003a;
        public static final int payeco_cardType_tip=0x7f090074;
        public static final int payeco_changeCard=0x7f090073;
        public static final int payeco_close=0x7f09006c;
        public static final int payeco_close_line=0x7f09006d;
        public static final int payeco_commint_pay=0x7f09003b;
        public static final int payeco_confirm=0x7f090039;
        public static final int payeco_confirm_pay=0x7f09003c;
        public static final int payeco_cpq_tips=0x7f090072;
        /**
         * The payeco_error_ ids are not all in one run: pan, pin, cvn2, mobliemac, riskcontrol and
         * idNum take 0x7f09001e to 0x7f090023, while http_unknow_error is 0x7f090038.
         */
        public static final int payeco_error_cvn2=0x7f090020;
        public static final int payeco_error_http_unknow_error=0x7f090038;
        public static final int payeco_error_idNum=0x7f090023;
        public static final int payeco_error_mobliemac=0x7f090021;
        public static final int payeco_error_pan=0x7f09001e;
        public static final int payeco_error_pin=0x7f09001f;
        public static final int payeco_error_riskcontrol=0x7f090022;
        public static final int payeco_exit_app_msg=0x7f090069;
        public static final int payeco_exit_pay=0x7f090031;
        public static final int payeco_get_mobilemac_fail=0x7f09006b;
        public static final int payeco_get_photo_fail=0x7f090059;
        /**
         * payeco_keyboard here (0x7f09005f) shares its name with a view id and a layout, and only
         * the class used to name it decides which resource is meant.
         */
        public static final int payeco_keyboard=0x7f09005f;
        public static final int payeco_keyboard_character=0x7f090062;
        public static final int payeco_keyboard_confirm=0x7f090064;
        public static final int payeco_keyboard_delete=0x7f090065;
        public static final int payeco_keyboard_digital=0x7f090061;
        public static final int payeco_keyboard_edit_hint=0x7f090066;
        public static final int payeco_keyboard_next=0x7f090067;
        public static final int payeco_keyboard_pre=0x7f090068;
        public static final int payeco_keyboard_symbol=0x7f090063;
        public static final int payeco_keyboard_tips=0x7f090060;
        public static final int payeco_loading=0x7f09001c;
        public static final int payeco_networkError=0x7f090025;
        public static final int payeco_next=0x7f09006e;
        public static final int payeco_no_sdcard=0x7f09006a;
        public static final int payeco_open_cpq=0x7f090070;
        public static final int payeco_order_detail=0x7f090027;
        public static final int payeco_order_detail_description=0x7f090029;
        public static final int payeco_order_detail_merchantName=0x7f09002d;
        public static final int payeco_order_detail_orderAmt=0x7f09002a;
        public static final int payeco_order_detail_orderId=0x7f090028;
        public static final int payeco_order_detail_orderState=0x7f09002c;
        public static final int payeco_order_detail_orderTime=0x7f09002e;
        /**
         * payeco_panType_debit is 0x7f09003e and payeco_panType_credit is 0x7f09003f, debit first,
         * just as payeco_new_panType_debit and _credit are ordered in R$id.
         */
        public static final int payeco_panType_credit=0x7f09003f;
        public static final int payeco_panType_debit=0x7f09003e;
        public static final int payeco_pay_address=0x7f090055;
        public static final int payeco_pay_bank_address=0x7f09004f;
        public static final int payeco_pay_benifitName=0x7f090053;
        public static final int payeco_pay_bindMobileNum=0x7f09005b;
        public static final int payeco_pay_credit_info=0x7f090049;
        public static final int payeco_pay_cvn2=0x7f090047;
        public static final int payeco_pay_cvn2_hint=0x7f090048;
        public static final int payeco_pay_detail=0x7f09002f;
        public static final int payeco_pay_idNum=0x7f09004e;
        public static final int payeco_pay_idType=0x7f09004c;
        public static final int payeco_pay_idcard_photo=0x7f090058;
        public static final int payeco_pay_idtype_prompt=0x7f09004d;
        public static final int payeco_pay_mobileMac=0x7f09005d;
        public static final int payeco_pay_mobileNum_hint=0x7f09005c;
        public static final int payeco_pay_oldpan=0x7f090042;
        public static final int payeco_pay_pan=0x7f090041;
        public static final int payeco_pay_panType=0x7f09003d;
        public static final int payeco_pay_pan_hint=0x7f090043;
        public static final int payeco_pay_photoDesc=0x7f090054;
        public static final int payeco_pay_pin=0x7f090044;
        public static final int payeco_pay_pin_hint=0x7f090045;
        public static final int payeco_pay_regetmobliemac=0x7f09005e;
        public static final int payeco_pay_result_title=0x7f090052;
        /**
         * The payeco_pay_state_ ids run success 0x7f090035, fail 0x7f090036 and unupdate
         * 0x7f090037, just after payeco_pay_state at 0x7f090033 and payeco_payfail_desc at
         * 0x7f090034.
         */
        public static final int payeco_pay_state=0x7f090033;
        public static final int payeco_pay_state_fail=0x7f090036;
        public static final int payeco_pay_state_success=0x7f090035;
        public static final int payeco_pay_state_unupdate=0x7f090037;
        public static final int payeco_pay_username=0x7f09004b;
        public static final int payeco_pay_validate=0x7f090046;
        public static final int payeco_pay_yixiantong=0x7f090056;
        public static final int payeco_payfail_desc=0x7f090034;
        /**
         * The payeco_plugin_ strings span 0x7f090075 (pay_success) to 0x7f09007d (step_3), and
         * free_auth at 0x7f09007c sits between step_2 and step_3.
         */
        public static final int payeco_plugin_free_auth=0x7f09007c;
        public static final int payeco_plugin_pay_cancel=0x7f090077;
        public static final int payeco_plugin_pay_exception=0x7f090079;
        public static final int payeco_plugin_pay_fail=0x7f090076;
        public static final int payeco_plugin_pay_success=0x7f090075;
        public static final int payeco_plugin_pay_wait_manualrisk=0x7f090078;
        public static final int payeco_plugin_step_1=0x7f09007a;
        public static final int payeco_plugin_step_2=0x7f09007b;
        public static final int payeco_plugin_step_3=0x7f09007d;
        public static final int payeco_prompt=0x7f090024;
        public static final int payeco_re_toPay=0x7f090032;
        public static final int payeco_read_cpq_protocol=0x7f090071;
        public static final int payeco_scale_picture=0x7f09005a;
        public static final int payeco_select_city=0x7f090051;
        public static final int payeco_select_province=0x7f090050;
        public static final int payeco_submiting=0x7f09001d;
        public static final int payeco_support_bank=0x7f090026;
        public static final int payeco_takepickture_tips=0x7f090057;
        public static final int payeco_usecqp_tips=0x7f090040;
        public static final int payeco_validate_cvn2_detail=0x7f09004a;
        public static final int select_shutdown_item=0x7f090016;
        public static final int select_startingup_item=0x7f090017;
        /**
         * shutdown_time (0x7f090014) and start_time (0x7f090015) sit directly after
         * startingup_or_shutdown at 0x7f090013 and before the two select_ items at 0x7f090016 and
         * 0x7f090017.
         */
        public static final int shutdown_time=0x7f090014;
        public static final int start_time=0x7f090015;
        public static final int startingup_or_shutdown=0x7f090013;
        /**
         * timing_shutdown, timing_shutdown_1 and timing_shutdown_2 hold three consecutive ids,
         * 0x7f09000d to 0x7f09000f.
         */
        public static final int timing_shutdown=0x7f09000d;
        public static final int timing_shutdown_1=0x7f09000e;
        public static final int timing_shutdown_2=0x7f09000f;
        public static final int tip=0x7f090011;
        public static final int title_app_recommend=0x7f090005;
        public static final int title_enable_shutdown=0x7f090003;
        public static final int title_instruction=0x7f090006;
        public static final int title_set_repeat=0x7f090007;
        public static final int title_shutdown_mode=0x7f090008;
        public static final int title_time_shutdown=0x7f090004;
        public static final int title_time_startup=0x7f09000c;
        public static final int title_tip=0x7f090010;
        /**
         * The 12 umeng_common_ strings take 0x7f09007e to 0x7f090089 and begin with
         * action_info_exist, not with action_cancel, which is 0x7f090082.
         */
        public static final int umeng_common_action_cancel=0x7f090082;
        public static final int umeng_common_action_continue=0x7f090081;
        public static final int umeng_common_action_info_exist=0x7f09007e;
        public static final int umeng_common_action_pause=0x7f090080;
        public static final int umeng_common_download_failed=0x7f090087;
        public static final int umeng_common_download_finish=0x7f090088;
        public static final int umeng_common_download_notification_prefix=0x7f090083;
        public static final int umeng_common_info_interrupt=0x7f09007f;
        public static final int umeng_common_network_break_alert=0x7f090086;
        public static final int umeng_common_patch_finish=0x7f090089;
        public static final int umeng_common_start_download_notification=0x7f090084;
        public static final int umeng_common_start_patch_notification=0x7f090085;
        /**
         * The 14 umeng_fb_ strings take 0x7f09008a (contact_info_hint) to 0x7f090097. The two
         * notification formatter ids, single at 0x7f090096 and multiple at 0x7f090097, are listed
         * in the opposite order.
         */
        public static final int umeng_fb_back=0x7f09008c;
        public static final int umeng_fb_contact_info=0x7f09008f;
        public static final int umeng_fb_contact_info_hint=0x7f09008a;
        public static final int umeng_fb_contact_title=0x7f09008e;
        public static final int umeng_fb_contact_update_at=0x7f09008b;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f090097;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f090096;
        public static final int umeng_fb_notification_ticker_text=0x7f090095;
        public static final int umeng_fb_powered_by=0x7f090094;
        public static final int umeng_fb_reply_content_default=0x7f090092;
        public static final int umeng_fb_reply_content_hint=0x7f090090;
        public static final int umeng_fb_reply_date_default=0x7f090093;
        public static final int umeng_fb_send=0x7f090091;
        public static final int umeng_fb_title=0x7f09008d;
}

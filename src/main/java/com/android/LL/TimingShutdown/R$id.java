/*
 * Lists the int ids that tag views and other items in the package's resources, the values that
 * calls such as findViewById take. The 282 fields span 0x7f0c0000 (text_view) to 0x7f0c0119
 * (check_update), and 0x119 is 281, so the span holds exactly as many values as there are fields.
 * The listing mostly follows the names, while ids from the same screen interleave, so how close
 * two numbers are says nothing about which fields belong together. Each field is a compile-time
 * constant, so it can label a switch case, and callers keep a copied value until they are
 * recompiled.
 */
package com.android.LL.TimingShutdown;

/**
 * The 0x7f0c prefix keeps these values apart from every other resource kind in the package, so one
 * name can appear in several classes with different numbers: payeco_keyboard is 0x7f0c002e here,
 * 0x7f030007 as a layout and 0x7f09005f as a string.
 */
public final class R$id {
        /**
         * AdLinearLayout (0x7f0c00f7) and shutdown_widget_img (0x7f0c00f8) fall between the payeco
         * ids and the umeng_ ids by number, even though the capital A puts this field first in the
         * listing.
         */
        public static final int AdLinearLayout=0x7f0c00f7;
        public static final int amount=0x7f0c0002;
        public static final int auto_install_helper=0x7f0c0014;
        public static final int auto_install_xposed=0x7f0c0012;
        public static final int btn_back=0x7f0c0026;
        public static final int buttonEnabled=0x7f0c000e;
        public static final int buttonGetScore=0x7f0c000d;
        public static final int check_update=0x7f0c0119;
        public static final int closeBtn=0x7f0c0005;
        public static final int costs=0x7f0c0009;
        public static final int details=0x7f0c0003;
        public static final int feedback=0x7f0c0118;
        public static final int goodsName=0x7f0c0001;
        public static final int goods_info=0x7f0c0029;
        public static final int goods_info_bg=0x7f0c0028;
        /**
         * imageView1 through imageView10 do not follow their numbers: imageView1 is 0x7f0c0016,
         * imageView7 is 0x7f0c0017 and imageView2 is 0x7f0c0018, and textView4 and open_helper
         * fall between imageView4 (0x7f0c001c) and imageView5 (0x7f0c001f).
         */
        public static final int imageView1=0x7f0c0016;
        public static final int imageView10=0x7f0c0020;
        public static final int imageView2=0x7f0c0018;
        public static final int imageView3=0x7f0c001a;
        public static final int imageView4=0x7f0c001c;
        public static final int imageView5=0x7f0c001f;
        public static final int imageView6=0x7f0c0021;
        public static final int imageView7=0x7f0c0017;
        public static final int imageView8=0x7f0c0019;
        public static final int imageView9=0x7f0c001b;
        public static final int instruction_no_tip=0x7f0c0022;
        public static final int instruction_root_check=0x7f0c0010;
        public static final int instruction_shutdown=0x7f0c0023;
        public static final int linearLayout1=0x7f0c0008;
        public static final int listView=0x7f0c002a;
        /**
         * menu_buy, menu_disable_ad, menu_enable_ad, feedback and check_update hold the five
         * highest ids, 0x7f0c0115 through 0x7f0c0119, in that order.
         */
        public static final int menu_buy=0x7f0c0115;
        public static final int menu_disable_ad=0x7f0c0116;
        public static final int menu_enable_ad=0x7f0c0117;
        public static final int open_helper=0x7f0c001e;
        public static final int open_xposed=0x7f0c0015;
        /**
         * payecoReadProLoadingLayout, payecoReadProLoadingView and payecoReadProtocolWebView have
         * no underscore after payeco, so they are listed ahead of the payeco_ fields, yet their
         * ids (0x7f0c00f3, 0x7f0c00f5, 0x7f0c00f6) sit among the last payeco values.
         */
        public static final int payecoReadProLoadingLayout=0x7f0c00f5;
        public static final int payecoReadProLoadingView=0x7f0c00f6;
        public static final int payecoReadProtocolWebView=0x7f0c00f3;
        public static final int payeco_bank_view=0x7f0c008a;
        public static final int payeco_bt_back_merchant=0x7f0c0085;
        public static final int payeco_bt_cancelRiskControl=0x7f0c00ed;
        public static final int payeco_bt_confirmPay=0x7f0c00ef;
        public static final int payeco_bt_confirmRiskControl=0x7f0c00ee;
        public static final int payeco_bt_to_cancelPay=0x7f0c0074;
        public static final int payeco_bt_to_pay=0x7f0c0075;
        public static final int payeco_cb_open_cqpAuth=0x7f0c00ea;
        public static final int payeco_character_keyboard=0x7f0c0044;
        public static final int payeco_close_creditInfo=0x7f0c0059;
        public static final int payeco_close_webview_bt=0x7f0c00f4;
        public static final int payeco_close_webview_tv=0x7f0c00f2;
        public static final int payeco_confirm_keyboard=0x7f0c0046;
        /**
         * From 0x7f0c00df (payeco_cqpAuthPinInputLayout) to 0x7f0c00ec
         * (payeco_cqpAuth_readProtocol), the ids belong to cqp- and cqpAuth-named fields plus
         * payeco_creditLayout at 0x7f0c00e2. The two risk-control buttons then take 0x7f0c00ed and
         * 0x7f0c00ee, and payeco_bt_confirmPay takes 0x7f0c00ef.
         */
        public static final int payeco_cqpAuthPinInputLayout=0x7f0c00df;
        public static final int payeco_cqpAuth_checkbox_layout=0x7f0c00e9;
        public static final int payeco_cqpAuth_confirm_layout=0x7f0c00e8;
        public static final int payeco_cqpAuth_cvn2_edit=0x7f0c00e7;
        public static final int payeco_cqpAuth_cvn2_tv=0x7f0c00e6;
        public static final int payeco_cqpAuth_month_spinner=0x7f0c00e4;
        public static final int payeco_cqpAuth_readProtocol=0x7f0c00ec;
        public static final int payeco_cqpAuth_year_spinner=0x7f0c00e5;
        public static final int payeco_cqp_authPin_edit=0x7f0c00e1;
        public static final int payeco_cqp_authPin_tv=0x7f0c00e0;
        public static final int payeco_cqp_authValidate_tv=0x7f0c00e3;
        /**
         * payeco_cqp_pan_tv (0x7f0c0088) and payeco_cqp_pan_edit (0x7f0c0089) sit inside the pay
         * input run, after payeco_cqpbindPanEditLayout (0x7f0c0087) and before payeco_bank_view
         * (0x7f0c008a), not beside the other cqp ids near 0x7f0c00e0.
         */
        public static final int payeco_cqp_pan_edit=0x7f0c0089;
        public static final int payeco_cqp_pan_tv=0x7f0c0088;
        public static final int payeco_cqpbindPanEditLayout=0x7f0c0087;
        public static final int payeco_creditLayout=0x7f0c00e2;
        public static final int payeco_credit_info=0x7f0c008b;
        public static final int payeco_digitBodyLayout=0x7f0c0032;
        /**
         * payeco_digit_0 is 0x7f0c003f, placed after digit_9 (0x7f0c003e), and the display_ ids at
         * 0x7f0c0038 and 0x7f0c003d cut into the 1 to 9 run. As a result, digit_0 plus 5 gives
         * 0x7f0c0044, which is payeco_character_keyboard, not digit_5 (0x7f0c0039).
         */
        public static final int payeco_digit_0=0x7f0c003f;
        public static final int payeco_digit_1=0x7f0c0034;
        public static final int payeco_digit_2=0x7f0c0035;
        public static final int payeco_digit_3=0x7f0c0036;
        public static final int payeco_digit_4=0x7f0c0037;
        public static final int payeco_digit_5=0x7f0c0039;
        public static final int payeco_digit_6=0x7f0c003a;
        public static final int payeco_digit_7=0x7f0c003b;
        public static final int payeco_digit_8=0x7f0c003c;
        public static final int payeco_digit_9=0x7f0c003e;
        /**
         * payeco_digit_clear (0x7f0c0040) follows digit_0 directly and closes the digit run that
         * payeco_digit_display_1 opens at 0x7f0c0033.
         */
        public static final int payeco_digit_clear=0x7f0c0040;
        public static final int payeco_digit_display_1=0x7f0c0033;
        public static final int payeco_digit_display_2=0x7f0c0038;
        public static final int payeco_digit_display_3=0x7f0c003d;
        public static final int payeco_digit_keyboard=0x7f0c0043;
        /**
         * The toast ids come in the same three groups as the digit run: line1_toast (0x7f0c0048)
         * comes before key1 to key4, line2_toast (0x7f0c004d) before key5 to key8, and line3_toast
         * (0x7f0c0052) before key9 and key0.
         */
        public static final int payeco_digit_line1_toast=0x7f0c0048;
        public static final int payeco_digit_line2_toast=0x7f0c004d;
        public static final int payeco_digit_line3_toast=0x7f0c0052;
        public static final int payeco_digit_toast=0x7f0c0047;
        /**
         * payeco_firstRiskControl_layout (0x7f0c008c) starts the 41 suffix-1 risk-control ids,
         * ending at 0x7f0c00b4, and payeco_secondRiskControl_layout (0x7f0c00b5) starts the
         * suffix-2 ones. Each suffix-2 id equals its suffix-1 twin plus 0x29 (41); for example,
         * userName_edit1 is 0x7f0c008f and userName_edit2 is 0x7f0c00b8.
         */
        public static final int payeco_firstRiskControl_layout=0x7f0c008c;
        public static final int payeco_keyboard=0x7f0c002e;
        public static final int payeco_keyboardBodyLayout=0x7f0c0031;
        public static final int payeco_keyboardButtonLayout=0x7f0c0041;
        public static final int payeco_keyboardKey=0x7f0c002c;
        /**
         * The keyboard ids begin at payeco_keyboardLayout (0x7f0c002b);
         * payeco_keyboardButtonLayout (0x7f0c0041) and the type, digit, character, symbol and
         * confirm keyboard ids (0x7f0c0042 to 0x7f0c0046) come only after the whole digit run.
         */
        public static final int payeco_keyboardLayout=0x7f0c002b;
        public static final int payeco_keyboardTips=0x7f0c002d;
        public static final int payeco_keyboard_editText=0x7f0c002f;
        public static final int payeco_keyboard_password=0x7f0c0030;
        public static final int payeco_keyboard_type=0x7f0c0042;
        public static final int payeco_loadingIconView=0x7f0c005a;
        public static final int payeco_loadingTextView=0x7f0c005b;
        /**
         * The new-user input ids run from 0x7f0c0065 to 0x7f0c006c and the old-user ones start at
         * 0x7f0c006d. payeco_quickPayChangeCard, the usecqp layout, payeco_use_cqpAuth and the two
         * bt_to_ buttons then continue up to 0x7f0c0075.
         */
        public static final int payeco_newUser_inputLayout=0x7f0c0065;
        /**
         * payeco_new_panType_debit (0x7f0c0069) is one below payeco_new_panType_credit
         * (0x7f0c006a) even though credit is listed first, and both follow the radio group id
         * 0x7f0c0068.
         */
        public static final int payeco_new_panType_credit=0x7f0c006a;
        public static final int payeco_new_panType_debit=0x7f0c0069;
        public static final int payeco_new_pay_panType_tv=0x7f0c0067;
        public static final int payeco_new_pay_pan_edit=0x7f0c006c;
        public static final int payeco_new_pay_pan_tv=0x7f0c006b;
        public static final int payeco_new_radioGroup_pay_panTypes=0x7f0c0068;
        public static final int payeco_oldUser_inputLayout=0x7f0c006d;
        public static final int payeco_old_pay_panBank_layout=0x7f0c006e;
        public static final int payeco_old_pay_panBank_tv=0x7f0c006f;
        public static final int payeco_old_pay_pan_edit=0x7f0c0070;
        public static final int payeco_old_pay_usecqp_layout=0x7f0c0072;
        /**
         * payeco_orderDetailLayout is 0x7f0c0058, but its merchantName and orderAmt fields start
         * at 0x7f0c005f. The ids in between belong to close_creditInfo, the two loading views, and
         * paystep_first through paystep_third.
         */
        public static final int payeco_orderDetailLayout=0x7f0c0058;
        public static final int payeco_orderDetail_merchantName_edit=0x7f0c0061;
        public static final int payeco_orderDetail_merchantName_layout=0x7f0c005f;
        public static final int payeco_orderDetail_merchantName_tv=0x7f0c0060;
        public static final int payeco_orderDetail_orderAmt_edit=0x7f0c0063;
        public static final int payeco_orderDetail_orderAmt_tv=0x7f0c0062;
        public static final int payeco_payInputLayout=0x7f0c0086;
        /**
         * The payResult ids run from 0x7f0c0076 (payeco_payResultLayout) to 0x7f0c0084
         * (failReason_edit), and each _tv id comes directly before its _edit id; for example,
         * orderId_tv is 0x7f0c007a and orderId_edit is 0x7f0c007b.
         */
        public static final int payeco_payResultLayout=0x7f0c0076;
        public static final int payeco_payResult_failReason_edit=0x7f0c0084;
        public static final int payeco_payResult_failReason_tv=0x7f0c0083;
        public static final int payeco_payResult_merchantName_edit=0x7f0c0079;
        public static final int payeco_payResult_merchantName_layout=0x7f0c0077;
        public static final int payeco_payResult_merchantName_tv=0x7f0c0078;
        public static final int payeco_payResult_orderAmt_edit=0x7f0c007d;
        public static final int payeco_payResult_orderAmt_tv=0x7f0c007c;
        public static final int payeco_payResult_orderId_edit=0x7f0c007b;
        public static final int payeco_payResult_orderId_tv=0x7f0c007a;
        public static final int payeco_payResult_orderTime_edit=0x7f0c007f;
        public static final int payeco_payResult_orderTime_tv=0x7f0c007e;
        public static final int payeco_payResult_payState_edit=0x7f0c0081;
        public static final int payeco_payResult_payState_tv=0x7f0c0080;
        public static final int payeco_payResult_reasonlayout=0x7f0c0082;
        public static final int payeco_pay_panTypes_layout=0x7f0c0066;
        /**
         * payeco_paystep_lime, _solid and _tip take 0x7f0c0055 to 0x7f0c0057, while first, second
         * and third take 0x7f0c005c to 0x7f0c005e, so the step ids form two separate runs.
         */
        public static final int payeco_paystep_first=0x7f0c005c;
        public static final int payeco_paystep_lime=0x7f0c0055;
        public static final int payeco_paystep_second=0x7f0c005d;
        public static final int payeco_paystep_solid=0x7f0c0056;
        public static final int payeco_paystep_third=0x7f0c005e;
        public static final int payeco_paystep_tip=0x7f0c0057;
        public static final int payeco_progressBar=0x7f0c00f1;
        public static final int payeco_quickPayChangeCard=0x7f0c0071;
        /**
         * Every rc…InputLayout1/2 pair keeps the same 0x29 gap, as with rcAddressInputLayout1 at
         * 0x7f0c00a2 and rcAddressInputLayout2 at 0x7f0c00cb. The gap is only a property of these
         * literals, so code should still name the field it needs.
         */
        public static final int payeco_rcAddressInputLayout1=0x7f0c00a2;
        public static final int payeco_rcAddressInputLayout2=0x7f0c00cb;
        public static final int payeco_rcBankAddrInputLayout1=0x7f0c0096;
        public static final int payeco_rcBankAddrInputLayout2=0x7f0c00bf;
        public static final int payeco_rcBenifitNameInputLayout1=0x7f0c009c;
        public static final int payeco_rcBenifitNameInputLayout2=0x7f0c00c5;
        public static final int payeco_rcIdCardPhotoInputLayout1=0x7f0c00b0;
        public static final int payeco_rcIdCardPhotoInputLayout2=0x7f0c00d9;
        public static final int payeco_rcIdNumInputLayout1=0x7f0c0093;
        public static final int payeco_rcIdNumInputLayout2=0x7f0c00bc;
        public static final int payeco_rcIdTypeInputLayout1=0x7f0c0090;
        public static final int payeco_rcIdTypeInputLayout2=0x7f0c00b9;
        public static final int payeco_rcMobileInputLayout1=0x7f0c00a8;
        public static final int payeco_rcMobileInputLayout2=0x7f0c00d1;
        public static final int payeco_rcMobileMacInputLayout1=0x7f0c00ac;
        public static final int payeco_rcMobileMacInputLayout2=0x7f0c00d5;
        public static final int payeco_rcMobileNumInputLayout1=0x7f0c00a9;
        public static final int payeco_rcMobileNumInputLayout2=0x7f0c00d2;
        public static final int payeco_rcPhotoDescInputLayout1=0x7f0c009f;
        public static final int payeco_rcPhotoDescInputLayout2=0x7f0c00c8;
        public static final int payeco_rcUserNameInputLayout1=0x7f0c008d;
        public static final int payeco_rcUserNameInputLayout2=0x7f0c00b6;
        public static final int payeco_rcYixiantongInputLayout1=0x7f0c00a5;
        public static final int payeco_rcYixiantongInputLayout2=0x7f0c00ce;
        public static final int payeco_riskControl_address_edit1=0x7f0c00a4;
        public static final int payeco_riskControl_address_edit2=0x7f0c00cd;
        public static final int payeco_riskControl_address_tv1=0x7f0c00a3;
        public static final int payeco_riskControl_address_tv2=0x7f0c00cc;
        public static final int payeco_riskControl_bankAddrCt_tv1=0x7f0c0099;
        public static final int payeco_riskControl_bankAddrCt_tv2=0x7f0c00c2;
        public static final int payeco_riskControl_bankAddrPr_tv1=0x7f0c0098;
        public static final int payeco_riskControl_bankAddrPr_tv2=0x7f0c00c1;
        public static final int payeco_riskControl_bankAddr_tv1=0x7f0c0097;
        public static final int payeco_riskControl_bankAddr_tv2=0x7f0c00c0;
        public static final int payeco_riskControl_benifitName_edit1=0x7f0c009e;
        public static final int payeco_riskControl_benifitName_edit2=0x7f0c00c7;
        public static final int payeco_riskControl_benifitName_tv1=0x7f0c009d;
        public static final int payeco_riskControl_benifitName_tv2=0x7f0c00c6;
        public static final int payeco_riskControl_city_spinner1=0x7f0c009b;
        public static final int payeco_riskControl_city_spinner2=0x7f0c00c4;
        public static final int payeco_riskControl_getMobileMac_bt1=0x7f0c00af;
        public static final int payeco_riskControl_getMobileMac_bt2=0x7f0c00d8;
        public static final int payeco_riskControl_idCardPhoto_img1=0x7f0c00b3;
        public static final int payeco_riskControl_idCardPhoto_img2=0x7f0c00dc;
        public static final int payeco_riskControl_idCardPhoto_tv1=0x7f0c00b2;
        public static final int payeco_riskControl_idCardPhoto_tv2=0x7f0c00db;
        public static final int payeco_riskControl_idCardPhoto_view1=0x7f0c00b4;
        public static final int payeco_riskControl_idCardPhoto_view2=0x7f0c00dd;
        public static final int payeco_riskControl_idNum_edit1=0x7f0c0095;
        public static final int payeco_riskControl_idNum_edit2=0x7f0c00be;
        public static final int payeco_riskControl_idNum_tv1=0x7f0c0094;
        public static final int payeco_riskControl_idNum_tv2=0x7f0c00bd;
        public static final int payeco_riskControl_idType_spinner1=0x7f0c0092;
        public static final int payeco_riskControl_idType_spinner2=0x7f0c00bb;
        public static final int payeco_riskControl_idType_tv1=0x7f0c0091;
        public static final int payeco_riskControl_idType_tv2=0x7f0c00ba;
        public static final int payeco_riskControl_mobileMac_edit1=0x7f0c00ae;
        public static final int payeco_riskControl_mobileMac_edit2=0x7f0c00d7;
        public static final int payeco_riskControl_mobileMac_tv1=0x7f0c00ad;
        public static final int payeco_riskControl_mobileMac_tv2=0x7f0c00d6;
        public static final int payeco_riskControl_mobileNum_edit1=0x7f0c00ab;
        public static final int payeco_riskControl_mobileNum_edit2=0x7f0c00d4;
        public static final int payeco_riskControl_mobileNum_tv1=0x7f0c00aa;
        public static final int payeco_riskControl_mobileNum_tv2=0x7f0c00d3;
        public static final int payeco_riskControl_photoDesc_edit1=0x7f0c00a1;
        public static final int payeco_riskControl_photoDesc_edit2=0x7f0c00ca;
        public static final int payeco_riskControl_photoDesc_tv1=0x7f0c00a0;
        public static final int payeco_riskControl_photoDesc_tv2=0x7f0c00c9;
        public static final int payeco_riskControl_province_spinner1=0x7f0c009a;
        public static final int payeco_riskControl_province_spinner2=0x7f0c00c3;
        public static final int payeco_riskControl_takephototips_tv1=0x7f0c00b1;
        public static final int payeco_riskControl_takephototips_tv2=0x7f0c00da;
        public static final int payeco_riskControl_userName_edit1=0x7f0c008f;
        public static final int payeco_riskControl_userName_edit2=0x7f0c00b8;
        public static final int payeco_riskControl_userName_tv1=0x7f0c008e;
        public static final int payeco_riskControl_userName_tv2=0x7f0c00b7;
        public static final int payeco_riskControl_yixiantong_edit1=0x7f0c00a7;
        public static final int payeco_riskControl_yixiantong_edit2=0x7f0c00d0;
        public static final int payeco_riskControl_yixiantong_tv1=0x7f0c00a6;
        public static final int payeco_riskControl_yixiantong_tv2=0x7f0c00cf;
        public static final int payeco_secondRiskControl_layout=0x7f0c00b5;
        public static final int payeco_supportBank=0x7f0c0064;
        public static final int payeco_symbol_keyboard=0x7f0c0045;
        public static final int payeco_tv_key0_toast=0x7f0c0054;
        public static final int payeco_tv_key1_toast=0x7f0c0049;
        public static final int payeco_tv_key2_toast=0x7f0c004a;
        public static final int payeco_tv_key3_toast=0x7f0c004b;
        public static final int payeco_tv_key4_toast=0x7f0c004c;
        public static final int payeco_tv_key5_toast=0x7f0c004e;
        public static final int payeco_tv_key6_toast=0x7f0c004f;
        public static final int payeco_tv_key7_toast=0x7f0c0050;
        public static final int payeco_tv_key8_toast=0x7f0c0051;
        public static final int payeco_tv_key9_toast=0x7f0c0053;
        public static final int payeco_tv_open_cqpAuth=0x7f0c00eb;
        /**
         * payeco_unIvrLayout (0x7f0c00de) comes right after the last suffix-2 id,
         * payeco_riskControl_idCardPhoto_view2 (0x7f0c00dd), and just before the cqpAuth ids that
         * start at 0x7f0c00df.
         */
        public static final int payeco_unIvrLayout=0x7f0c00de;
        public static final int payeco_use_cqpAuth=0x7f0c0073;
        public static final int payeco_waitHttpResDialog=0x7f0c00f0;
        public static final int phone_layout=0x7f0c0024;
        public static final int scrollView=0x7f0c0027;
        public static final int shutdown_img_back=0x7f0c0006;
        public static final int shutdown_img_front=0x7f0c0007;
        public static final int shutdown_widget_img=0x7f0c00f8;
        public static final int submitBtn=0x7f0c0004;
        public static final int telephone=0x7f0c0025;
        public static final int textScore=0x7f0c000b;
        /**
         * textView0, textView1, textView2, textView4, textView5 and textView6 are spread over
         * 0x7f0c000a to 0x7f0c001d, and the class has no textView3.
         */
        public static final int textView0=0x7f0c0011;
        public static final int textView1=0x7f0c0013;
        public static final int textView2=0x7f0c000a;
        public static final int textView4=0x7f0c001d;
        public static final int textView5=0x7f0c000c;
        public static final int textView6=0x7f0c000f;
        /**
         * text_view holds the lowest id, 0x7f0c0000, though it is listed near the end; in id order
         * it is followed by goodsName, amount, details, submitBtn and closeBtn (0x7f0c0001 to
         * 0x7f0c0005).
         */
        public static final int text_view=0x7f0c0000;
        /**
         * The 28 umeng_ ids fill 0x7f0c00f9 to 0x7f0c0114 without gaps. In this stretch the
         * listing is neither by name nor by id; for example, umeng_common_notification_controller
         * (0x7f0c00fa) is written before umeng_common_progress_text (0x7f0c00f9).
         */
        public static final int umeng_common_notification_controller=0x7f0c00fa;
        public static final int umeng_common_progress_text=0x7f0c00f9;
        public static final int umeng_common_notification=0x7f0c00fd;
        public static final int umeng_common_rich_notification_continue=0x7f0c00fb;
        public static final int umeng_common_rich_notification_cancel=0x7f0c00fc;
        public static final int umeng_common_progress_bar=0x7f0c00ff;
        public static final int umeng_common_title=0x7f0c00fe;
        public static final int umeng_fb_back=0x7f0c0101;
        public static final int umeng_fb_save=0x7f0c0102;
        public static final int umeng_fb_contact_info=0x7f0c0103;
        public static final int umeng_fb_contact_update_at=0x7f0c0104;
        /**
         * umeng_fb_contact_header is written after contact_info and contact_update_at but holds
         * the lower id 0x7f0c0100, one below umeng_fb_back at 0x7f0c0101.
         */
        public static final int umeng_fb_contact_header=0x7f0c0100;
        public static final int umeng_fb_conversation_contact_entry=0x7f0c0106;
        public static final int umeng_fb_conversation_header=0x7f0c0105;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0c0107;
        public static final int umeng_fb_reply_list=0x7f0c0108;
        public static final int umeng_fb_reply_content_wrapper=0x7f0c0109;
        public static final int umeng_fb_reply_content=0x7f0c010b;
        public static final int umeng_fb_send=0x7f0c010a;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0c010c;
        public static final int umeng_fb_list_reply_header=0x7f0c010d;
        public static final int umeng_fb_reply_date=0x7f0c010e;
        /**
         * umeng_update_id_close (0x7f0c0110) lies between umeng_update_wifi_indicator (0x7f0c010f)
         * and umeng_update_content (0x7f0c0111) even though it is written after content; ok,
         * cancel and ignore then follow at 0x7f0c0112 to 0x7f0c0114.
         */
        public static final int umeng_update_wifi_indicator=0x7f0c010f;
        public static final int umeng_update_content=0x7f0c0111;
        public static final int umeng_update_id_close=0x7f0c0110;
        public static final int umeng_update_id_ok=0x7f0c0112;
        public static final int umeng_update_id_cancel=0x7f0c0113;
        public static final int umeng_update_id_ignore=0x7f0c0114;
}

/*
 * Names the 21 style resources as int ids, using every value from 0x7f0a0000 to 0x7f0a0014 once;
 * AppBaseTheme and AppTheme take the first two ids, and preference_main_activity, listed last,
 * takes 0x7f0a0002.
 */
package com.android.LL.TimingShutdown;

public final class R$style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        /**
         * The payeco_ styles cover 0x7f0a0003 to 0x7f0a0014 in an order unlike the listing; for
         * example, payeco_fullScreendialog (0x7f0a0003) comes before payeco_fullHeightDialog and
         * payeco_applicationBgStyle.
         */
        public static final int payeco_applicationBgStyle=0x7f0a0005;
        public static final int payeco_fullHeightDialog=0x7f0a0004;
        public static final int payeco_fullScreendialog=0x7f0a0003;
        /**
         * The three keyboard styles hold the last ids, 0x7f0a0012 to 0x7f0a0014.
         */
        public static final int payeco_keyboardButton=0x7f0a0012;
        public static final int payeco_keyboardDigitButton=0x7f0a0013;
        public static final int payeco_keyboardToastView=0x7f0a0014;
        public static final int payeco_pluginButtonSingle=0x7f0a000f;
        public static final int payeco_pluginCancelButton=0x7f0a0011;
        public static final int payeco_pluginConfirmButton=0x7f0a0010;
        public static final int payeco_pluginNormalEditText=0x7f0a000a;
        public static final int payeco_pluginNormalInputLayout=0x7f0a000c;
        public static final int payeco_pluginNormalLayout=0x7f0a000e;
        public static final int payeco_pluginNormalText=0x7f0a0008;
        public static final int payeco_pluginNormalText2=0x7f0a0009;
        public static final int payeco_pluginNormalUnInputLayout=0x7f0a000d;
        public static final int payeco_pluginPasswordButton=0x7f0a000b;
        public static final int payeco_pluginTitleLayout=0x7f0a0006;
        public static final int payeco_pluginTitleText=0x7f0a0007;
        public static final int preference_main_activity=0x7f0a0002;
}

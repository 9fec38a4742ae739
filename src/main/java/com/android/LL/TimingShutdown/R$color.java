/*
 * Gives int ids for 18 color resources, using each value from 0x7f070000 to 0x7f070011 exactly
 * once, though not in the order written.
 */
package com.android.LL.TimingShutdown;

public final class R$color {
        public static final int display_background=0x7f070001;
        public static final int even_row_background=0x7f070004;
        public static final int instruction=0x7f070007;
        public static final int main_background=0x7f070002;
        public static final int my_gray=0x7f070005;
        public static final int num_color=0x7f070006;
        public static final int odd_row_background=0x7f070003;
        public static final int payeco_hintTextColor=0x7f07000f;
        public static final int payeco_textColorBlack=0x7f07000a;
        public static final int payeco_textColorBlue=0x7f07000c;
        public static final int payeco_textColorGrayTwo=0x7f070008;
        public static final int payeco_textColorWhite=0x7f070009;
        public static final int payeco_textColorYellow=0x7f07000b;
        public static final int payeco_tipsTextColor=0x7f07000e;
        public static final int payeco_titleTextColor=0x7f07000d;
        /**
         * screen_background holds the lowest id, 0x7f070000, even though it is listed near the
         * end, because the listing follows the names.
         */
        public static final int screen_background=0x7f070000;
        public static final int umeng_fb_color_btn_normal=0x7f070011;
        /**
         * The pressed button color (0x7f070010) sits one id below the normal one (0x7f070011).
         */
        public static final int umeng_fb_color_btn_pressed=0x7f070010;
}

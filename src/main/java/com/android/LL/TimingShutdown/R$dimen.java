/*
 * Gives int ids for 12 dimension resources, covering 0x7f080000 to 0x7f08000b with no gaps or
 * repeats.
 */
package com.android.LL.TimingShutdown;

public final class R$dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int payeco_button_textsize=0x7f080008;
        public static final int payeco_large_textsize=0x7f080006;
        public static final int payeco_larger_textsize=0x7f080007;
        public static final int payeco_middle_textsize=0x7f080005;
        public static final int payeco_normal_textsize=0x7f080004;
        public static final int payeco_pw_textsize=0x7f080009;
        public static final int payeco_pwkeyboard_button_textsize=0x7f08000a;
        public static final int payeco_pwkeyboard_toast_textsize=0x7f08000b;
        public static final int payeco_small_textsize=0x7f080003;
        /**
         * By id, the payeco_ text sizes run smaller (0x7f080002), small, normal, middle, large,
         * then larger (0x7f080007), an order that the name-sorted listing hides.
         */
        public static final int payeco_smaller_textsize=0x7f080002;
}

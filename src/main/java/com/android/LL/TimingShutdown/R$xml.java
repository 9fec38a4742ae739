/*
 * Holds three xml resource ids, 0x7f050000 to 0x7f050002, in the order they are listed.
 */
package com.android.LL.TimingShutdown;

public final class R$xml {
        public static final int setting_timing_shutdown_prefs=0x7f050000;
        public static final int shutdown_widget_provider=0x7f050001;
        public static final int startingup_or_shutdown_prefs=0x7f050002;
}

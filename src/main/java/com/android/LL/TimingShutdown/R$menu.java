/*
 * Holds one menu resource id, main, at 0x7f0b0000.
 */
package com.android.LL.TimingShutdown;

public final class R$menu {
        public static final int main=0x7f0b0000;
}

/*
 * Declares no attribute ids; the class is an empty holder.
 */
package com.android.LL.TimingShutdown;

public final class R$attr {
}

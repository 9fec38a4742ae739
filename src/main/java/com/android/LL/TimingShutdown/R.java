package com.android.LL.TimingShutdown;

public final class R {
}

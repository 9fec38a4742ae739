/*
 * Maps array resource names to int ids, so code can pass a named constant wherever the platform's
 * resource calls expect an array id. The 36 fields use every value from 0x7f060000 to 0x7f060023
 * exactly once, but the source lists them by name while the ids follow a different order.
 */
package com.android.LL.TimingShutdown;

public final class R$array {
        public static final int anhui_province_item=0x7f06000d;
        public static final int aomen_province_item=0x7f060022;
        /**
         * beijin_province_item is 0x7f060002, the id right after province_item at 0x7f060001, so
         * by id the entries run beijin, tianjin, heibei and onward, not in source order.
         */
        public static final int beijin_province_item=0x7f060002;
        public static final int chongqing_province_item=0x7f060017;
        public static final int fujian_province_item=0x7f06000e;
        public static final int gansu_province_item=0x7f06001d;
        public static final int guangdong_province_item=0x7f060014;
        public static final int guangxi_province_item=0x7f060015;
        public static final int guizhou_province_item=0x7f060019;
        public static final int hainan_province_item=0x7f060016;
        public static final int heibei_province_item=0x7f060004;
        public static final int heilongjiang_province_item=0x7f060009;
        public static final int henan_province_item=0x7f060011;
        public static final int hongkong_province_item=0x7f060021;
        public static final int hubei_province_item=0x7f060012;
        public static final int hunan_province_item=0x7f060013;
        public static final int jiangsu_province_item=0x7f06000b;
        public static final int jiangxi_province_item=0x7f06000f;
        public static final int jilin_province_item=0x7f060008;
        public static final int liaoning_province_item=0x7f060007;
        public static final int linxia_province_item=0x7f06001f;
        public static final int neimenggu_province_item=0x7f060006;
        public static final int payeco_month=0x7f060000;
        public static final int province_item=0x7f060001;
        public static final int qinghai_province_item=0x7f06001e;
        public static final int shandong_province_item=0x7f060010;
        public static final int shanghai_province_item=0x7f06000a;
        /**
         * shanxi1_province_item (0x7f060005) and shanxi2_province_item (0x7f06001c) are separate
         * arrays despite the near-identical names, so code must pick one by its full name.
         */
        public static final int shanxi1_province_item=0x7f060005;
        public static final int shanxi2_province_item=0x7f06001c;
        public static final int sichuan_province_item=0x7f060018;
        public static final int taiwan_province_item=0x7f060023;
        public static final int tianjin_province_item=0x7f060003;
        public static final int xinjiang_province_item=0x7f060020;
        public static final int xizang_province_item=0x7f06001b;
        public static final int yunnan_province_item=0x7f06001a;
        public static final int zhejiang_province_item=0x7f06000c;
}

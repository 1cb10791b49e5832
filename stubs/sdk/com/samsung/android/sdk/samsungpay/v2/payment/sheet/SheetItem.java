// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class SheetItem {
    public final b_2 builder;

    public SheetItem(b_2 builder) {
        this.builder = builder;
    }

    /** The item builder: id, title, text. */
    public static class b_2 {
        public String a;
        public String b;
        public String c;
    }
}

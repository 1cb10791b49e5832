// Stand-in for an internal class of the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2.payment), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2.payment;

public final class b_2 {
    public static int f;
}

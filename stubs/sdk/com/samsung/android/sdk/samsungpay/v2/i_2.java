// Stand-in for an internal class of the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.IBinder;
import android.os.IInterface;

public class i_2 {
    /** Turns the service's binder into its interface. */
    public interface d_2 {
        IInterface b(IBinder binder);
    }
}

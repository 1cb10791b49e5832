// Stand-in for the Samsung Pay SDK's service interface (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
// Samsung Pay is not rebuilt: the proxy only holds the binder.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISSamsungPay extends IInterface {
    abstract class Stub extends Binder implements ISSamsungPay {
        public static int e;

        public static class Proxy implements ISSamsungPay {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}

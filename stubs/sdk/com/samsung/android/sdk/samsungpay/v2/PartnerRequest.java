// Stand-in for the Samsung Pay SDK's PartnerRequest (com.samsung.android.sdk.samsungpay.v2), which no registry serves.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public class PartnerRequest {
    /** The request's error callback. */
    public interface a_2 {
        void a(ErrorType type, int code, Bundle bundle);
    }
}

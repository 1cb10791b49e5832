/*
 * Converts each key name of a Bundle into a RequestType enum value, one array slot per key.
 */
package samsungpay.userinfo;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.service.RequestType;

import java.text.SimpleDateFormat;
import java.util.Iterator;

public final class RequestTypeArray {
    public final RequestType[] requestTypes;

    static {
        new SimpleDateFormat("yyyy/dd/MM");
    }

    public RequestTypeArray(Bundle bundle) {
        // Sizing and filling both use the clone's key set, so the count and the iteration agree.
        Bundle bundle2 = (Bundle) bundle.clone();
        this.requestTypes = new RequestType[bundle2.keySet().size()];
        int i = 0;
        Iterator it = bundle2.keySet().iterator();
        while (it.hasNext()) {
            // A key naming no RequestType constant makes valueOf throw IllegalArgumentException.
            this.requestTypes[i] = RequestType.valueOf((String) it.next());
            i++;
        }
    }
}

// Stand-in for Huawei's HMS ads identifier (com.huawei.hms:ads-identifier, not served): no OAID on this device.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) { return new Info(); }

    public static class Info {
        public String getId() { return null; }
    }
}

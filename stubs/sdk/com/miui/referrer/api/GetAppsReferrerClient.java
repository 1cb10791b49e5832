// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer, not served by Maven Central), which the
// AppsFlyer SDK asks on Xiaomi devices: only the members AppsFlyer names. There is no GetApps store here: a
// connection always reports the feature as not supported, so no referrer is read.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {

    /** The library's answer when the device has no GetApps referrer service. */
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static final Companion Companion = new Companion();

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service is not connected");
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}

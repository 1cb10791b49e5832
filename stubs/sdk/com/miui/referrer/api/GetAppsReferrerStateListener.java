// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer, not served by Maven Central), which the
// AppsFlyer SDK asks on Xiaomi devices: only the members AppsFlyer names.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

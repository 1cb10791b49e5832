// Stand-in for Firebase Performance Monitoring's remote-config holder (com.google.firebase.perf.config.RemoteConfigManager,
// firebase-perf, not served): the one shared instance that app/di/factory/FirebaseProvider hands out. It fetches no
// remote config.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}

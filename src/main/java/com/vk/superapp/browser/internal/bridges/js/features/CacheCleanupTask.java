/*
 * RxJava Action that, when run, clears the super app API access token by setting it to null.
 */
package com.vk.superapp.browser.internal.bridges.js.features;

import app.navigation8.SuperappBridges;
import io.reactivex.rxjava3.functions.Action;

public final class CacheCleanupTask implements Action {
    @Override
    public final void run() {
        SuperappBridges.getSuperappApi();
        SuperappBridges.getSuperappApi().setAccessToken(null);
    }
}

/*
 * Callback contract an OAuth strategy implements to hook into an auth activity's creation and
 * results and to report an error or a received code.
 */
package com.vk.auth.oauth.strategy;

import android.content.Intent;
import android.os.Bundle;

import com.vk.auth.DefaultAuthActivity;

import org.jetbrains.annotations.NotNull;

public interface OAuthStrategyListener {
    void onActivityCreated(@NotNull DefaultAuthActivity defaultAuthActivity, Bundle bundle);

    boolean onActivityResult(int i, int i1, Intent intent);

    void onError(@NotNull String errorMessage);

    void onCodeReceived(@NotNull String code, String redirectUrl);

    final class OAuthStrategyListenerDefaults {
        /**
         * Stands in for a default argument: forwards the code with a null redirect URL.
         */
        public static void onCodeReceived(OAuthStrategyListener oauthstrategylistener, String s) {
            oauthstrategylistener.onCodeReceived(s, null);
        }
    }
}

/*
 * Adds to the OAuth strategy listener callbacks a method that receives a Fragment to act on.
 */
package app.oauth;

import androidx.fragment.app.Fragment;

import com.vk.auth.oauth.strategy.OAuthStrategyListener;

import org.jetbrains.annotations.NotNull;

public interface OAuthFragmentHandler extends OAuthStrategyListener {
    void handleFragment(@NotNull Fragment fragment);
}

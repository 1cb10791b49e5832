package app.oauth;

import androidx.fragment.app.Fragment;

import com.vk.auth.oauth.strategy.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a callback that takes a non-null Fragment on top of a_2.
 */
public interface OAuthFragmentHandler extends a_2 {
    void handleFragment(@NotNull Fragment fragment);
}

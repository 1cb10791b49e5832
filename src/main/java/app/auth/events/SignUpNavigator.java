/*
 * Adds two navigation calls to SignUpRouter: moving on to the next step, and opening the
 * ask-password screen with its data.
 */
package app.auth.events;

import com.vk.auth.main.SignUpRouter;
import com.vk.auth.ui.password.askpassword.VkAskPasswordData;

import org.jetbrains.annotations.NotNull;

public interface SignUpNavigator extends SignUpRouter {

    void openNext();

    void openAskPassword(@NotNull VkAskPasswordData data);

}

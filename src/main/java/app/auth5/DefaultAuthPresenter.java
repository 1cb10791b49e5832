/*
 * A BaseAuthPresenter over AuthView whose only override reports AuthStatSender.Screen.UNKNOWN as
 * its screen, so its events carry no specific screen value.
 */
package app.auth5;

import com.vk.auth.base.BaseAuthPresenter;
import com.vk.auth.base.AuthView;
import com.vk.auth.main.AuthStatSender;

import org.jetbrains.annotations.NotNull;

public final class DefaultAuthPresenter extends BaseAuthPresenter<AuthView> {
    @Override
    @NotNull
    public final AuthStatSender.Screen getScreen() {
        return AuthStatSender.Screen.UNKNOWN;
    }
}

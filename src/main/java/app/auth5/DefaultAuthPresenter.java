package app.auth5;

import com.vk.auth.base.BaseAuthPresenter;
import com.vk.auth.base.c_2;
import com.vk.auth.main.AuthStatSender;

import org.jetbrains.annotations.NotNull;

public final class DefaultAuthPresenter extends BaseAuthPresenter<c_2> {
    /**
     * Always reports UNKNOWN, so stats sent from this presenter name no specific screen.
     */
    @Override
    @NotNull
    public final AuthStatSender.Screen N() {
        return AuthStatSender.Screen.UNKNOWN;
    }
}

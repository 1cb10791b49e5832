/*
 * Presenter contract for profile entry, bound to EnterProfileView, that attaches a fragment,
 * closes, and takes the selected gender.
 */
package auth.enterprofile;

import com.vk.auth.entername.EnterProfileFragment;
import com.vk.superapp.core.api.models.VkGender;

import app.callbacks6.AuthPresenter;

import org.jetbrains.annotations.NotNull;

public interface EnterProfileNavigator extends AuthPresenter<EnterProfileView> {
    void attachFragment(@NotNull EnterProfileFragment fragment);
    void close();

    void setGender(@NotNull VkGender gender);
}

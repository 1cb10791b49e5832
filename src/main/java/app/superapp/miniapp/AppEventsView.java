/*
 * Extends MiniAppView with callbacks for app item clicks, user selection and messaging, pinning
 * and sharing. ViewOwner is the matching host type.
 */
package app.superapp.miniapp;

import com.vk.dto.common.id.UserId;
import com.vk.superapp.api.dto.app.WebApiApplication;

import org.jetbrains.annotations.NotNull;

public interface AppEventsView extends MiniAppView {

    void onAppItemClicked(@NotNull WebApiApplication app, int id, int fromServices);

    void onUserSelected(@NotNull UserId userId, String fullName);

    void onUserMessage(@NotNull UserId userId, @NotNull String text2, @NotNull String appName);

    void onAppPinned(@NotNull WebApiApplication app);

    void onAppShared(@NotNull WebApiApplication app, String target);

    /**
     * Redeclares getView with the narrower AppEventsView return type, so owners hand out this
     * richer view.
     */
    interface ViewOwner extends Host {
        @NotNull
        AppEventsView getView();
    }
}

/*
 * Callback that hands a picked AppsGroupsContainer to whatever implements it.
 */
package apps2;

import com.vk.superapp.api.dto.app.AppsGroupsContainer;

import org.jetbrains.annotations.NotNull;

public interface AppsGroupsCallback {
    void pickGroup(@NotNull AppsGroupsContainer appsGroupsContainer);
}

/*
 * Read access to the state of one launched mini app: its route, URL, headers, token, launch id,
 * entry point, start time, application and status flags. The app state fragment is the only member
 * with a setter.
 */
package app.launch.presenter;

import app.flow.MiniAppRoute;
import app.superapp.access.UrlFragment;

import com.vk.superapp.api.dto.app.WebApiApplication;
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MiniAppState {
   Long getLaunchId();

   String getAccessToken();

   @NotNull
   MiniAppEntryPoint getEntryPoint();

   UrlFragment getAppState();

   long getStartTime();

   void setAppState(UrlFragment url);

   boolean isReady();

   @NotNull
   String getUrl();

   boolean isPaused();

   Map<String, String> getHeaders();

   boolean isDebug();

   @NotNull
   MiniAppRoute getData();

   WebApiApplication getApplication();

   boolean isFavorite();
}

/*
 * Declares the screen side of a mini app: page reload, loaders, errors, dialogs, sharing,
 * permissions, toasts and request sheets. The nested Host is the other side. It exposes the
 * running app, state flags, launch data, analytics objects and a commands controller, and returns
 * the view through getView. Defaults.withDefaults adapts a flag-packed call onto showRequest. Bits
 * 4 and 8 drop the completion and error callbacks, bit 0x10 or the argument enables outside
 * dismissal, and bit 0x20 enables dismissal on done.
 */
package app.superapp.miniapp;

import android.app.Activity;

import com.vk.superapp.api.dto.app.WebApiApplication;
import com.vk.superapp.api.dto.group.WebGroupShortInfo;
import com.vk.superapp.api.dto.identity.WebIdentityCardData;
import com.vk.superapp.browser.internal.bridges.js.features.e_2;
import com.vk.superapp.browser.internal.bridges.js.features.p_2;
import com.vk.superapp.browser.internal.bridges.js.features.s_2;
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController;
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint;
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics;
import com.vk.superapp.navigation.VkBridgeAnalytics;
import com.vk.superapp.navigation.VkBrowserAnalytics;

import app.activity.ActivityResultListener;
import app.flow.AuthState;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.statusbar.StatusBarController;
import app.superapp.access.UrlFragment;
import app.webdata.WebStoryBoxData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface MiniAppView {
    void reloadPage();

    /** Told by the presenter's delayed check (app.auth3.PresenterRunnable) that the delay passed while the presenter
     *  had not handled the event, was not updating and had not finished. */
    void onDelayElapsed();

    void refreshContent();

    void reportUsage(long elapsedTimeMs, long requestId, @NotNull String usageContext);

    void showSpinner();

    void pause();

    void hideLoader();

    void setAppScore(@NotNull WebApiApplication app, int score);

    void hideKeyboard();

    void setAppRating(@NotNull WebApiApplication app, int bottomOffset);

    Activity getActivity2();

    void confirmExit(boolean exit, @NotNull Function0 onConfirm);

    void closeScreen();

    void hideBanner();

    void setToolbarState(boolean visible, boolean hasShadow);

    boolean isFullscreen();

    void showIdentityCard(@NotNull ArrayList cards, @NotNull WebIdentityCardData card, @NotNull WebApiApplication app);

    void setLoading(boolean loading);

    void dismissSheet();

    void finishLoading();

    void showRetry();

    void showBanner(@NotNull s_2 listener);

    void showError(@NotNull String errorMessage);

    void openLink(@NotNull String url, @NotNull String referrer, String launcher);

    void hideContent();

    void showDialog(@NotNull WebStoryBoxData dialog);

    void showPermissions(@NotNull List<String> permissions);

    void openGroup(@NotNull WebGroupShortInfo groupInfo);

    /**
     * Returns a Kotlin function that takes an AuthState and yields Unit; callers invoke it with
     * each state they want handled.
     */
    @NotNull
    Function1<AuthState, Unit> getActionHandler();

    void openAppUrl(@NotNull WebApiApplication app, @NotNull String url);

    void showOverlay(@NotNull ActivityResultListener callback);

    void copyText(@NotNull String text);

    String getAppId();

    void showToast(@NotNull String message);

    void showEmptyState();

    void showPermissionDialog(@NotNull WebApiApplication app, @NotNull p_2.a_2 orderInfo);

    void showAppDetails(@NotNull WebApiApplication app, @NotNull p_2.a_2 orderInfo);

    void openShareDialog(@NotNull List sections, Long ownerId, @NotNull WebApiApplication app, @NotNull e_2 scopesCallback);

    /**
     * Returns an RxJava CompositeDisposable, so subscriptions added to it can all be disposed
     * together with one dispose or clear call.
     */
    @NotNull
    CompositeDisposable getAnalyticsTracker();

    /**
     * Defaults.withDefaults builds this call from a flag word, so onComplete and onError may
     * arrive as null.
     */
    void showRequest(long id, boolean cancelable, Function0<Unit> onComplete, Function1<? super Throwable, Unit> onError, boolean dismissOnOutside, boolean dismissOnDone);

    /** Whether a dialog of the page's screen is open. */
    boolean isDialogOpened();

    /** Told that the app's notifications were allowed without asking (the kit's action suggestion). */
    void onNotificationsAllowed(boolean isHtmlGame);

    /**
     * Host exposes the app, its state flags, launch data and analytics, and returns its
     * MiniAppView through getView. Exactly three members have default bodies.
     */
    interface Host {
        Long getOwnerId();

        /** Whether the running app is an HTML game. */
        default boolean isHtmlGame() {
            return getApp().d();
        }

        /** The referrer the app was launched from; the hosts here keep none. */
        default String getLaunchRef() {
            return null;
        }

        boolean isLoaded();

        boolean isLoading();

        void setApp(@NotNull WebApiApplication app);

        void launch();

        StatusBarController getBridgeHandler();

        boolean isDestroyed();

        void setCommandsController(VkUiCommandsController controller);

        String getAppId();

        /** The community the app was opened from; 0 when none. */
        default long getGroupId() {
            return 0;
        }

        void clearState();

        String getTitle();

        boolean isFinished();

        boolean isAuthorized();

        boolean isAttached();

        @NotNull
        ArrayList getScopes();

        void setVisible(boolean visible);

        boolean isInitialized();

        void pause();

        void resume();

        VkAppsAnalytics getAnalytics();

        @NotNull
        MiniAppView getView();

        long getStartTime();

        boolean isActive();

        boolean isRunning();

        void setBridgeHandler(StatusBarController bridgeHandler);

        void reset();

        void close();

        VkUiCommandsController getCommandsController();

        @NotNull
        String buildParams(@NotNull JSONObject data);

        /**
         * getApp is annotated not-null, while getRunningApp carries no nullness annotation, so the
         * two should not be treated alike.
         */
        @NotNull
        WebApiApplication getApp();

        UrlFragment getLaunchParams();

        WebApiApplication getRunningApp();

        @NotNull
        String getKey();

        VkBridgeAnalytics getBridgeAnalytics();

        void setUrl(String url);

        VkBrowserAnalytics getBrowserAnalytics();

        Map<String, String> getHeaders();

        @NotNull
        MiniAppEntryPoint getEntryPoint();
    }


    /**
     * Nested in an interface, this class is implicitly public and static, so it is reachable as
     * MiniAppView.Defaults.
     */
    final class Defaults {
        /**
         * Example: flags 0x14 with dismissOnOutside false passes null as onComplete and keeps
         * onError. It sets outside dismissal true and done dismissal false, passes requestId and
         * cancelable through unchanged, and never reads bits 1 and 2.
         */
        public static void withDefaults(MiniAppView v, long requestId, boolean cancelable, Function0 onComplete, Function1 onError, boolean dismissOnOutside, int flags) {
            // Outside dismissal turns on if either bit 0x10 or the caller's argument asks for it.
            boolean dismissOnOutsideFlag = (flags & 0x10) != 0 || dismissOnOutside;
            // Dismissal on done has no argument of its own and comes only from bit 0x20.
            boolean dismissOnDoneFlag = (flags & 0x20) != 0;

            v.showRequest(
                    requestId,
                    cancelable,
                    (flags & 4) != 0 ? null : onComplete,
                    (flags & 8) != 0 ? null : onError,
                    dismissOnOutsideFlag,
                    dismissOnDoneFlag
            );
        }
    }

}

/*
 * Declares the analytics operations an implementation must provide: logging app launches, actions,
 * custom and bundled events, reporting user visits, menu clicks, dialog choices, popup actions and
 * exceptions, and session control through clearSession and flush. Every method except getTrackerId
 * is abstract, so an implementation must supply them all; getTrackerId has a default body. Device
 * ids come back through AsyncResult and tracker ids through an RxJava Single. The nested enums
 * give fixed value sets, three of which are taken by report methods here.
 */
package com.vk.superapp.bridges;

import android.content.Context;
import android.os.Bundle;

import com.vk.dto.common.id.UserId;

import java.util.HashMap;
import java.util.LinkedHashMap;

import reactive.AsyncResult;

import org.jetbrains.annotations.NotNull;

public interface SuperappAnalyticsBridge {
    /**
     * The app's tracker id for [context]; a bridge without a tracker answers with an error.
     */
    default io.reactivex.rxjava3.core.Single<String> getTrackerId(@NotNull android.content.Context context) {
        // Single.error hands the failure to the subscriber's onError rather than throwing at the
        // call site.
        return io.reactivex.rxjava3.core.Single.error(new UnsupportedOperationException("No tracker"));
    }

    void clearSession();

    void flush();

    void logAction(long appId, @NotNull UserId userId, String action);

    void logAppLaunch(long appId, @NotNull UserId userId, String launchSource);

    void logBundleEvent(@NotNull Bundle bundle);

    void logCustomEvent(long appId, @NotNull UserId userId, @NotNull String eventType);

    void logEvent(@NotNull String eventName);

    /**
     * features is a raw map type, so the compiler checks neither its keys nor its values.
     */
    void logEventWithMap(@NotNull String eventName, @NotNull LinkedHashMap features);

    /**
     * Same holds here: features is a raw HashMap with unchecked key and value types.
     */
    void logEventWithParams(long appId, @NotNull UserId userId, String action, @NotNull String location, HashMap features);

    void logUserAction(long appId, @NotNull UserId userId);

    @NotNull
    AsyncResult<String> getDeviceIdAsync(@NotNull Context context);

    void reportGamesNotificationsPopup(@NotNull ActionGamesNotificationsPopup action);

    void reportUserOpen(@NotNull UserId userId);

    void reportUserVisit(@NotNull UserId userId);

    void reportActionMenuClick(@NotNull ActionMenuClick action);

    void reportDialogAction(@NotNull DialogActionClick action);

    void reportException(@NotNull Exception exception);

    enum ActionGamesNotificationsPopup {
        SHOWED,
        CLOSED_BY_SWIPE,
        CLOSED_BY_TIMEOUT,
        SETTINGS_OPENED
    }

    enum ActionMenuCloseCause {
        SHARE,
        REMOVE_FROM_FAVORITES,
        COPY,
        ADD_TO_HOME_SCREEN,
        ALL_APPS,
        ABOUT_SCREEN,
        REPORT,
        CLEAR_CACHE,
        DELETE,
        ADD_TO_RECOMMENDATIONS,
        REMOVE_FROM_RECOMMENDATIONS,
        FAVE_ADD,
        FAVE_REMOVE
    }

    enum ActionMenuClick {
        ADD_TO_FAVORITES,
        ENABLE_NOTIFICATIONS,
        DISABLE_NOTIFICATIONS,
        ENABLE_BADGES,
        DISABLE_BADGES,
        SHOW_DEBUG_MENU,
        HIDE_DEBUG_MENU,
        ADD_TO_RECOMMENDATIONS,
        REMOVE_FROM_RECOMMENDATIONS
    }

    enum DialogActionClick {
        RECOMMENDATION_MODAL_RECOMMEND,
        RECOMMENDATION_MODAL_CANCEL
    }
}

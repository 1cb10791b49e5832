package ru.ixrenia.pub.sdk;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/** The host app's listener of campaign events (started, finished, left unfinished, fields answered). */
public interface UXFbOnEventsListener {
    void uxFbOnStartCampaign(int campaignId, @NotNull String eventName);

    void uxFbOnFinishCampaign(int campaignId, @NotNull String eventName);

    void uxFbOnTerminateCampaign(int campaignId, @NotNull String eventName, int answeredPages, int totalPages);

    void uxFbOnFieldsEvent(int campaignId, @NotNull String eventName, @NotNull Map<String, String[]> fields);
}

// Stand-in for InAppStory SDK's UrlClickCallback: a link tapped in a story.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public interface UrlClickCallback {
    void onUrlClick(Object slideData, Object action, String link);
}

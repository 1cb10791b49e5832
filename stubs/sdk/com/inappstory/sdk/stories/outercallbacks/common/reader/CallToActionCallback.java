// Stand-in for InAppStory SDK's CallToActionCallback: a story's call-to-action button.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public interface CallToActionCallback {
    void callToAction(Object context, Object slideData, String url, Object action);
}

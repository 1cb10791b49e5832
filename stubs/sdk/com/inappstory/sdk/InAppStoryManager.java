// Stand-in for InAppStory SDK's InAppStoryManager (the stories SDK, served by no registry): the SDK is never started here, so getInstance() answers null.
package com.inappstory.sdk;

import com.inappstory.sdk.stories.outercallbacks.common.reader.CallToActionCallback;
import com.inappstory.sdk.stories.outercallbacks.common.reader.UrlClickCallback;

public class InAppStoryManager {
    private static InAppStoryManager instance;

    public static InAppStoryManager getInstance() {
        return instance;
    }

    public void setUrlClickCallback(UrlClickCallback callback) {
    }

    public void setCallToActionCallback(CallToActionCallback callback) {
    }
}

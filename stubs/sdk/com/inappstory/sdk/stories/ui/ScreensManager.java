// Stand-in for InAppStory SDK's ScreensManager (the story reader screens); no reader is ever open here.
package com.inappstory.sdk.stories.ui;

public class ScreensManager {
    private static final ScreensManager INSTANCE = new ScreensManager();

    public static ScreensManager getInstance() {
        return INSTANCE;
    }

    public void closeStoryReader(int action) {
    }
}

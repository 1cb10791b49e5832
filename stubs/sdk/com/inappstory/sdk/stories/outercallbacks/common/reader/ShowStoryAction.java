// Stand-in for InAppStory SDK's ShowStoryAction (how a story was shown); only the constants the app reads.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public enum ShowStoryAction {
    OPEN,
    TAP,
    SWIPE,
    AUTO,
    CUSTOM
}

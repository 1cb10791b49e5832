// Stand-in for InAppStory SDK's VideoPlayer view (a story cover's video); plays nothing.
package com.inappstory.sdk.stories.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoPlayer extends View {
    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadVideo(String url) {
    }
}

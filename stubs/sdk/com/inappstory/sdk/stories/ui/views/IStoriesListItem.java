// Stand-in for InAppStory SDK's IStoriesListItem: the app's own story cover cells.
package com.inappstory.sdk.stories.ui.views;

import android.view.View;

public interface IStoriesListItem {
    View getView();

    View getVideoView();

    void setId(View view, int id);

    void setTitle(View view, String title, Integer titleColor);

    void setImage(View view, String src, int placeholderColor);

    void setHasAudio(View view, boolean hasAudio);

    void setVideo(View view, String url);

    void setOpened(View view, boolean isOpened);
}

// Stand-in for InAppStory SDK's ListCallback: what a StoriesList tells its host about loading its covers
// (how many stories a feed has, a load error) and taps on a cover.
package com.inappstory.sdk.stories.outercallbacks.storieslist;

public interface ListCallback {
    void storiesLoaded(int size, String feed);

    void storiesUpdated(int size, String feed);

    void itemClick(int id, int listIndex, String feed, String title, int slidesCount, boolean isFavoriteList, String payload);

    void loadError(String feed);
}

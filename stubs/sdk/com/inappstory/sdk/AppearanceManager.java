// Stand-in for InAppStory SDK's AppearanceManager (how the stories list draws its cells); keeps the cell interface it is given.
package com.inappstory.sdk;

import com.inappstory.sdk.stories.ui.views.IStoriesListItem;

public class AppearanceManager {
    private IStoriesListItem listItemInterface;

    public AppearanceManager csListItemInterface(IStoriesListItem listItemInterface) {
        this.listItemInterface = listItemInterface;
        return this;
    }

    public IStoriesListItem csListItemInterface() {
        return listItemInterface;
    }
}

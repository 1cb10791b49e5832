// Stand-in for InAppStory SDK's StoriesList view (the strip of story covers): an empty horizontal list.
package com.inappstory.sdk.stories.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.inappstory.sdk.AppearanceManager;

/**
 * The appearance manager is stored but never read, and no covers ever load, unlike the SDK's list.
 */
public class StoriesList extends RecyclerView {
    private AppearanceManager appearanceManager;

    public StoriesList(Context context) {
        this(context, null);
    }

    public StoriesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setAppearanceManager(AppearanceManager appearanceManager) {
        this.appearanceManager = appearanceManager;
    }
}

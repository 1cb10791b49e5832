package viewlookup;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * The name some binding classes use for ViewLookup: finds a view by id among a root's children.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(@IdRes int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findChildView(@IdRes int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}

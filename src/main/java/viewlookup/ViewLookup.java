package viewlookup;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Looks up a view by id among the children of a root view (not the root itself), as the
 * hand-written binding classes do. Like androidx ViewBindings.findChildViewById, with the id first.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(@IdRes int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    @Nullable
    public static <T extends View> T findChildView(@IdRes int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** findChildViewById typed as a plain View, for callers that cast the result themselves. */
    @Nullable
    public static View findChild(@IdRes int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    @Nullable
    public static <T extends View> T findView(@IdRes int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}

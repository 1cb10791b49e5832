package viewbinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import viewlookup.ViewLookup;

/**
 * The name some binding factories use for ViewLookup: finds a view by id among a root's children,
 * typed as a plain View for callers that cast it themselves.
 */
public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    @Nullable
    public static View findChildViewById(@IdRes int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}

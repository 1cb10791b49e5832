/*
 * Attaches view_profile_badge_menu_item's views to a caller's parent and binds three required
 * children: textViewTitle, textViewCounter and badgeView. Each lookup must succeed, in that order,
 * before the binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Holds references into the caller's parent rather than owning a view of its own; getRoot returns
 * that parent as a ViewGroup.
 */
public final class ViewProfileBadgeMenuItemBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewCounter;

    /**
     * Bound as a plain View, so any widget class under this id passes the lookup, and only View
     * methods are reachable without a cast.
     */
    @NonNull
    public final View badgeView;

    private ViewProfileBadgeMenuItemBinding(@NonNull ViewGroup rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewCounter, @NonNull View badgeView) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewCounter = textViewCounter;
        this.badgeView = badgeView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileBadgeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_profile_badge_menu_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewProfileBadgeMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup: if textViewTitle and textViewCounter are found but
        // badgeView is not, the message names badgeView.
        missingId: {
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewCounter;
            TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
            if (textViewCounter == null) {
                break missingId;
            }

            id = R.id.badgeView;
            View badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // The cast requires a ViewGroup root, which inflate's parent always is.
            return new ViewProfileBadgeMenuItemBinding((ViewGroup) rootView, textViewTitle, textViewCounter, badgeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

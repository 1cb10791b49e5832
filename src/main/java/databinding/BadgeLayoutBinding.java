/*
 * Binds the badge's icon and value text. inflate merges sm_ui_view_badge into the parent and binds
 * that parent, so getRoot returns the parent and not a new view. bind checks the children one at a
 * time and throws NullPointerException with the resource name of the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of sm_ui_view_badge.xml (a merge layout): the badge's icon and text, attached to the
 * BadgeView that inflates them.
 */
public final class BadgeLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewBadgeIcon;

    @NonNull
    public final TextView textViewBadgeValue;

    private BadgeLayoutBinding(@NonNull View rootView, @NonNull ImageView imageViewBadgeIcon,
            @NonNull TextView textViewBadgeValue) {
        this.rootView = rootView;
        this.imageViewBadgeIcon = imageViewBadgeIcon;
        this.textViewBadgeValue = textViewBadgeValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is a merge, so it must attach to parent, and the parent becomes the binding's
        // root.
        inflater.inflate(R.layout.sm_ui_view_badge, parent);
        return bind(parent);
    }

    @NonNull
    public static BadgeLayoutBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress. For example, if the icon is found and the text
        // is not, id is textViewBadgeValue when the exception is built.
        int id = R.id.imageViewBadgeIcon;
        // findChildViewById searches the children of rootView and their subtrees, but not rootView
        // itself. It returns null when rootView is not a ViewGroup.
        ImageView imageViewBadgeIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageViewBadgeIcon != null) {
            id = R.id.textViewBadgeValue;
            TextView textViewBadgeValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewBadgeValue != null) {
                return new BadgeLayoutBinding(rootView, imageViewBadgeIcon, textViewBadgeValue);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

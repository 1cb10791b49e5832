/*
 * Binds a layout that is a single BadgeView, with no child lookups. bind therefore cannot fail for
 * a missing id, only when the root is not a BadgeView.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** A badge of a cart line: the BadgeView itself. */
public final class ItemProductBadgeBinding implements ViewBinding {
    /**
     * The BadgeView itself; getRoot returns it typed as BadgeView so callers can use its own
     * methods without a cast.
     */
    @NonNull
    private final BadgeView rootView;

    private ItemProductBadgeBinding(@NonNull BadgeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BadgeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the badge gets layout params only when a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the BadgeView root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_product_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBadgeBinding bind(@NonNull View rootView) {
        // No null check or lookup happens here; the cast is the only step, so a root of another
        // type throws ClassCastException.
        return new ItemProductBadgeBinding((BadgeView) rootView);
    }
}

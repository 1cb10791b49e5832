/*
 * Wraps item_badge, whose root is itself the BadgeView, so the binding keeps that single view and
 * does no child lookups. inflate creates the view and passes it to bind.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * Binding of item_badge.xml: one product badge (a BadgeView) of the product card's badge row.
 */
public final class ItemBadgeBinding implements ViewBinding {
    @NonNull
    private final BadgeView rootView;

    private ItemBadgeBinding(@NonNull BadgeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BadgeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, because the parent only supplies layout parameters. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given root is not a BadgeView.
        return new ItemBadgeBinding((BadgeView) rootView);
    }
}

/*
 * Wraps a layout whose root is a single ImageView, so getRoot is the only view exposed. The
 * one-argument inflate delegates with no parent and no attachment. The three-argument inflate
 * inflates R.layout.item_social and adds it to the parent when asked. Both end in bind, which
 * null-checks and casts the root.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding of item_social: a social network's icon. */
public final class ItemSocialBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemSocialBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached, but when a parent is given it still receives layout params
        // generated by that parent.
        View root = inflater.inflate(R.layout.item_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSocialBinding((ImageView) rootView);
    }
}

/*
 * Binds the appeal list row, whose whole layout is a single TextView serving as both the root and
 * the only view. There are no children to look up, so bind just checks the root for null and casts
 * it.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding of item_appeal_list: an appeal type's row (its text). */
public final class ItemAppealListBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemAppealListBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppealListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appeal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppealListBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView even though the
        // parameter is marked @NonNull, since the annotation alone is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a TextView.
        return new ItemAppealListBinding((TextView) rootView);
    }
}

/*
 * Gives typed access to one author detail row, whose only bound child is secondTextView. inflate
 * builds item_author_detail and passes it to bind. bind checks for that one view below the root
 * and returns the binding, or throws naming it.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_author_detail.xml: one "label: value" detail of a review's author.
 */
public final class ItemAuthorDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only this view is bound; other views in the row can be reached only through getRoot.
     */
    @NonNull
    public final TextView secondTextView;

    private ItemAuthorDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens below by hand and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_author_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // One lookup, so secondTextView is the only ID the error can name.
            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            // The root must be a FrameLayout; a root of another type throws ClassCastException
            // here.
            return new ItemAuthorDetailBinding((FrameLayout) rootView, secondTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

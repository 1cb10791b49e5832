/*
 * Holds the two views of the item_sort layout: a TextView for a sort option's name and an
 * ImageView shown for the chosen option, under a LinearLayout root. Only the three-argument
 * inflate exists; it inflates the layout and passes the root to bind. bind uses nested null
 * checks, not a labeled block, yet reports the missing id the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of item_sort.xml: one sort option's caption and the mark on the current one.
 */
public final class ItemSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sortNameView;

    @NonNull
    public final ImageView imageViewSelectedSort;

    /**
     * Private, so bindings are built only by bind once both views are found.
     */
    private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull TextView sortNameView,
            @NonNull ImageView imageViewSelectedSort) {
        this.rootView = rootView;
        this.sortNameView = sortNameView;
        this.imageViewSelectedSort = imageViewSelectedSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is handled below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortBinding bind(@NonNull View rootView) {
        // id starts on the name view; if that lookup returns null, the nested block is skipped and
        // the error reports this id.
        int id = R.id.sortNameView;
        TextView sortNameView = ViewBindings.findChildViewById(rootView, id);
        if (sortNameView != null) {
            // id moves to the image view only after the name view is found, so a failure here
            // reports imageViewSelectedSort instead.
            id = R.id.imageViewSelectedSort;
            ImageView imageViewSelectedSort = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelectedSort != null) {
                return new ItemSortBinding((LinearLayout) rootView, sortNameView, imageViewSelectedSort);
            }
        }
        // Reached whenever either lookup returned null; id then holds whichever lookup failed
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

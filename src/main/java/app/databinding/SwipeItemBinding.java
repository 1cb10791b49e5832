/*
 * Binds a swipe-to-delete item that is inflated into a given parent: a SwipeLayout plus two nested
 * bindings, one for the product content and one for the delete frame. inflate attaches the layout
 * to parent and finds swipeLayout, content and viewActions in that order, failing on the first
 * missing ID. It then binds the nested parts from the views it found.
 */
package app.databinding;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * This is reached through ProductsBinding, so the image, products list and texts are fields of
     * contentBinding.
     */
    @NonNull
    public final ProductsBinding contentBinding;

    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * This holds the delete frame's nested binding, built from the viewActions view.
     */
    @NonNull
    public final DeleteFrameBinding toDeleteBinding;

    public SwipeItemBinding(@NonNull View rootView, @NonNull ProductsBinding contentBinding,
            @NonNull SwipeLayout swipeLayout, @NonNull DeleteFrameBinding toDeleteBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.swipeLayout = swipeLayout;
        this.toDeleteBinding = toDeleteBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** An obtain point's lines with the swipe-to-delete frame (OrderingProductsView): inflated into the view itself. */
    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaching directly to parent makes parent the root; no separate root view is created or
        // kept.
        inflater.inflate(R.layout.view_swipe_item, parent);
        SwipeLayout swipeLayout = ViewBindings.findChildViewById(parent, R.id.swipeLayout);
        if (swipeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.swipeLayout)));
        }
        // content and viewActions are found only as plain Views; their own bind methods then type
        // and check their children.
        View content = ViewBindings.findChildViewById(parent, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.content)));
        }
        View viewActions = ViewBindings.findChildViewById(parent, R.id.viewActions);
        if (viewActions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.viewActions)));
        }
        // Arguments are evaluated left to right, so ProductsBinding.bind runs before
        // DeleteFrameBinding.bind. A problem inside content is therefore reported first, including
        // its ClassCastException if content is not a ConstraintLayout.
        return new SwipeItemBinding(parent, ProductsBinding.bind(content), swipeLayout, DeleteFrameBinding.bind(viewActions));
    }
}

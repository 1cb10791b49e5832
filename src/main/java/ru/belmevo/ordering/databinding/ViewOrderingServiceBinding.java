/*
 * Binds the view_ordering_service layout into a parent the caller supplies: a ConstraintLayout
 * header, an icon and a RecyclerView for service rows. inflate attaches the layout's views to
 * parent and binds parent itself as the root. getRoot therefore returns the host ViewGroup, not a
 * view declared in this layout. The binding only holds references and sets no adapter or data on
 * the list.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The delivery services of a courier obtain point. */
public final class ViewOrderingServiceBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutHeader;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final RecyclerView recyclerViewServices;

    private ViewOrderingServiceBinding(@NonNull ViewGroup rootView, @NonNull ConstraintLayout constraintLayoutHeader, @NonNull ImageView imageViewIcon, @NonNull RecyclerView recyclerViewServices) {
        this.rootView = rootView;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.imageViewIcon = imageViewIcon;
        this.recyclerViewServices = recyclerViewServices;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderingServiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked by hand because NonNull is only an annotation; a null parent fails here with the
        // message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value of inflate is not needed, since bind searches parent for the ids.
        inflater.inflate(R.layout.view_ordering_service, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewOrderingServiceBinding bind(@NonNull View rootView) {
        int id;
        // Header, icon and list are looked up in that order. The first one absent stops the
        // search, and its resource name goes into the exception.
        missingId: {
            id = R.id.constraintLayoutHeader;
            ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutHeader == null) break missingId;
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.recyclerViewServices;
            RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewServices == null) break missingId;
            return new ViewOrderingServiceBinding((ViewGroup) rootView, constraintLayoutHeader, imageViewIcon, recyclerViewServices);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

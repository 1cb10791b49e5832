/*
 * Binds a stores list layout: a FrameLayout root holding a list and an empty view. inflate creates
 * the tree and calls bind. bind rejects a null root, then finds the list and the empty view,
 * throwing with the id named if either is absent.
 */
package ru.belmevo.subfeaturebasestores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for res/layout/fragment_stores_list.xml. */
public final class FragmentStoresListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final EmptyView emptyView;

    private FragmentStoresListBinding(@NonNull FrameLayout rootView, @NonNull EmptyRecyclerView recyclerView, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stores_list, parent, false);
        // Needs a non-null parent when attachToParent is true; the inflated root is returned
        // either way.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStoresListBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // The list is searched first, so if both views are absent the message names
        // R.id.recyclerView and the empty view is never looked up.
        EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
        if (emptyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyView));
        // The cast requires the root to be a FrameLayout.
        return new FragmentStoresListBinding((FrameLayout) rootView, recyclerView, emptyView);
    }
}

/*
 * Binds a layout whose root is a FrameLayout and exposes no child fields, only the root through
 * getRoot. Only the inflate overload taking a parent is offered, and it hands the inflated root to
 * bind.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** One service of a pickup point in its details (PickPointServiceViewHolder). */
public final class ItemPickPointServiceBinding implements ViewBinding {
    /**
     * The only view this binding holds; callers reach anything inside the frame through it.
     */
    @NonNull
    private final FrameLayout rootView;

    private ItemPickPointServiceBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickPointServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root, not the parent, is returned and cast in
        // bind. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pick_point_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickPointServiceBinding bind(@NonNull View rootView) {
        // An explicit null check despite the annotation, so a null argument throws
        // NullPointerException with the message rootView instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ItemPickPointServiceBinding((FrameLayout) rootView);
    }
}

/*
 * Binds the badge text of a layout inflated straight into a bottom-navigation item. The binding's
 * root is that parent, because the inflated views are added to it and have no root of their own.
 */
package ru.belmevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of view_menu_badge.xml, a merge layout inflated into a bottom-navigation item.
 */
public final class ViewMenuBadgeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewBadge;

    private ViewMenuBadgeBinding(@NonNull View rootView, @NonNull TextView textViewBadge) {
        this.rootView = rootView;
        this.textViewBadge = textViewBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A merge layout: its views are added to parent. */
    @NonNull
    public static ViewMenuBadgeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is stopped here
        // with an exception naming it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the views to it, so bind can
        // then find the badge among parent's descendants.
        inflater.inflate(R.layout.view_menu_badge, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewMenuBadgeBinding bind(@NonNull View rootView) {
        // bind accepts any View as the root. The badge text must be found under it, or
        // NullPointerException names the id.
        int id = R.id.textViewBadge;
        TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
        if (textViewBadge == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewMenuBadgeBinding(rootView, textViewBadge);
    }
}

/*
 * Gives typed access to the views of the fragment_select_start_locale layout: a LinearLayout root
 * and the RecyclerView under the id recyclerViewLocales. inflate builds the tree and always goes
 * through bind. bind either returns a complete binding or throws NullPointerException naming the
 * missing id.
 */
package ru.belmevo.locale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of fragment_select_start_locale.xml (SelectStartLocaleFragment).
 */
public final class FragmentSelectStartLocaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewLocales;

    private FragmentSelectStartLocaleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewLocales) {
        this.rootView = rootView;
        this.recyclerViewLocales = recyclerViewLocales;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectStartLocaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectStartLocaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so a non-null parent only supplies the root's layout params;
        // with attachToParent true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_select_start_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectStartLocaleBinding bind(@NonNull View rootView) {
        // With a single required child there is nothing to collect across steps, so the lookup
        // fails straight to the exception without a labelled block.
        int id = R.id.recyclerViewLocales;
        RecyclerView recyclerViewLocales = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewLocales == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout; a layout whose root is another type throws
        // ClassCastException here.
        return new FragmentSelectStartLocaleBinding((LinearLayout) rootView, recyclerViewLocales);
    }
}

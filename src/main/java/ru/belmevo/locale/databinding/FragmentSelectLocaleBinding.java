/*
 * Holds typed references to the views of the fragment_select_locale layout: a LinearLayout root
 * holding a MaterialToolbar, a StateViewFlipper and a RecyclerView. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id, in a fixed order. It either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding always points at the same
 * views.
 */
package ru.belmevo.locale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FragmentSelectLocaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSelectLocaleBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false, so a non-null parent only lends its layout
        // params to the root. Attaching happens by hand below, which means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectLocaleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it still holds the
        // missing view's id. For example, with the toolbar found and stateViewFlipper absent, the
        // message names stateViewFlipper and the recyclerView is never looked up.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentSelectLocaleBinding((LinearLayout) rootView, toolbar, stateViewFlipper, recyclerView);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

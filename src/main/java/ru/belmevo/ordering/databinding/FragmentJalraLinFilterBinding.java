/*
 * Binds the pickup-point filter layout under a LinearLayout root: a toolbar, two recycler views
 * for types and services, and a submit button. inflate builds the tree against an optional parent
 * and passes the root to bind. bind finds the four views by id in a fixed order and returns a
 * binding holding them as final fields.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The pickup-point filter (JalraLinFilterFragment): the toolbar with "reset", the types, the services and "show". */
public final class FragmentJalraLinFilterBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Nothing here sets an adapter or layout manager on either list. These fields expose the views
     * only.
     */
    @NonNull
    public final RecyclerView recyclerViewTypes;
    @NonNull
    public final RecyclerView recyclerViewServices;
    @NonNull
    public final MaterialButton buttonSubmit;

    private FragmentJalraLinFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerView recyclerViewTypes, @NonNull RecyclerView recyclerViewServices, @NonNull MaterialButton buttonSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerViewTypes = recyclerViewTypes;
        this.recyclerViewServices = recyclerViewServices;
        this.buttonSubmit = buttonSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate method, so a parent and attach flag are always given. Use null and false
     * for a detached view.
     */
    @NonNull
    public static FragmentJalraLinFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. When attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_jalra_lin_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJalraLinFilterBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that is missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.recyclerViewTypes;
            RecyclerView recyclerViewTypes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTypes == null) break missingId;
            id = R.id.recyclerViewServices;
            RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewServices == null) break missingId;
            id = R.id.buttonSubmit;
            MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) break missingId;
            // Reached only after all four lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentJalraLinFilterBinding((LinearLayout) rootView, toolbar, recyclerViewTypes, recyclerViewServices, buttonSubmit);
        }
        // Example: if recyclerViewServices is missing, toolbar and recyclerViewTypes were found,
        // id is R.id.recyclerViewServices, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

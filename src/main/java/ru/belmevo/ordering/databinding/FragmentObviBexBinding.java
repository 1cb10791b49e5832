/*
 * Binds the layout inflated from fragment_cart_owner: a toolbar and an included section exposed as
 * a ContentObviBexBinding. inflate builds the tree and passes its root to bind. bind finds the
 * toolbar, then finds the section's root view and binds it through ContentObviBexBinding.bind
 * before wrapping both with the LinearLayout root.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** The order owner screen (ObviBexFragment): the toolbar and the owner form. */
public final class FragmentObviBexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * A nested binding for the included section. Its own views are reached through it.
     */
    @NonNull
    public final ContentObviBexBinding toolbarSection;

    private FragmentObviBexBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ContentObviBexBinding toolbarSection) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarSection = toolbarSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObviBexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObviBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name differs from the class name, so changing this binding means editing
        // fragment_cart_owner. attachToRoot is false so the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_cart_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObviBexBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.toolbarSection;
            View toolbarSectionView = ViewBindings.findChildViewById(rootView, id);
            // This check covers only the root of the included section. Its inner views are
            // resolved by ContentObviBexBinding.bind on the next line.
            if (toolbarSectionView == null) break missingId;
            ContentObviBexBinding toolbarSection = ContentObviBexBinding.bind(toolbarSectionView);
            // The cast requires a LinearLayout root, or ClassCastException is thrown here.
            return new FragmentObviBexBinding((LinearLayout) rootView, toolbar, toolbarSection);
        }
        // Example: without toolbarSection, id is R.id.toolbarSection and its full resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

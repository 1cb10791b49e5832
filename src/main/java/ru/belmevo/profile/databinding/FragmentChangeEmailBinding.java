/*
 * Binds a LinearLayout root holding a toolbar, a StateViewFlipper and a nested child wrapped by
 * ViewChangeEmailBinding, so the form's own views are reached through content. bind looks the
 * three ids up in turn. Only when all three are found does it bind the nested child and build the
 * instance through the private constructor.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for R.layout.fragment_change_email: the toolbar, the flipper and the form it shows (R.layout.view_change_email). */
public final class FragmentChangeEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * Not a view but a second binding, created by ViewChangeEmailBinding.bind on the child whose
     * id is content.
     */
    @NonNull
    public final ViewChangeEmailBinding content;

    private FragmentChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewChangeEmailBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        // Each nested if falls through to the shared throw below when its lookup returns null. At
        // that point id holds the id that failed.
        if (toolbar != null) {
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper != null) {
                id = R.id.content;
                View content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    // The nested bind runs last, so any exception it throws surfaces only after
                    // the three outer views have all been found.
                    return new FragmentChangeEmailBinding((LinearLayout) rootView, toolbar, stateViewFlipper,
                            ViewChangeEmailBinding.bind(content));
                }
            }
        }
        // Reached only when a view is missing. For example, a found toolbar but no
        // stateViewFlipper leaves id at R.id.stateViewFlipper, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

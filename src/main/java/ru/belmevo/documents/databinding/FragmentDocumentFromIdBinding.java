/*
 * Holds typed references to the close icon, the state flipper and the toolbar of a screen whose
 * layout has a ConstraintLayout root. inflate builds the view tree without attaching it, adds it
 * to the parent only on request, and then hands the root to bind. bind looks each view up by id in
 * a fixed order and builds the holder only when all three are found. Otherwise it throws with the
 * resource name of the first view it could not find. The fields are final, so the holder does not
 * change after bind returns.
 */
package ru.belmevo.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import viewlookup.ViewLookup;

/** Binding for res/layout/fragment_document_from_id.xml. */
public final class FragmentDocumentFromIdBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentDocumentFromIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewClose,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.stateViewFlipper = stateViewFlipper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentFromIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root and not the parent, which
        // bind needs. The parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_document_from_id, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentFromIdBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it holds the id of the
        // missing view. For example, if the toolbar is absent, id is R.id.toolbar when control
        // reaches the throw.
        int id = R.id.imageViewClose;
        ImageView imageViewClose = (ImageView) ViewLookup.findChildViewById(id, rootView);
        if (imageViewClose != null) {
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = (StateViewFlipper) ViewLookup.findChildViewById(id, rootView);
            if (stateViewFlipper != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChildViewById(id, rootView);
                if (toolbar != null) {
                    // The cast requires the root to be a ConstraintLayout; any other root type
                    // throws ClassCastException.
                    return new FragmentDocumentFromIdBinding((ConstraintLayout) rootView, imageViewClose,
                            stateViewFlipper, toolbar);
                }
            }
        }
        // getResourceName gives the full package:type/name form, which makes the message name the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

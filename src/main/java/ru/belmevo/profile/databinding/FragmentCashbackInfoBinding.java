/*
 * Binds a LinearLayout root to its single required child, an ImageView found by id, and exposes
 * both. bind is the only factory, and getRoot returns the root it was given.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.fragment_cashback_info: the cashback explanation sheet and its close icon. */
public final class FragmentCashbackInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    private FragmentCashbackInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCashbackInfoBinding bind(@NonNull View rootView) {
        int id = R.id.imageViewClose;
        ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
        // Without the close icon the binding is refused with a NullPointerException whose message
        // ends in the icon's full resource name, of the form package:id/imageViewClose.
        if (imageViewClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the lookup, so a root that is not a LinearLayout but does contain
        // the icon fails with ClassCastException instead.
        return new FragmentCashbackInfoBinding((LinearLayout) rootView, imageViewClose);
    }
}

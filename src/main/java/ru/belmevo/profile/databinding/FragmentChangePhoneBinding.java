/*
 * Wraps a FrameLayout root whose one required child, found by the id section, is itself bound
 * through ViewChangePhoneBinding, so callers reach the phone form's views through section.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.fragment_change_phone: the phone form (R.layout.view_change_phone). */
public final class FragmentChangePhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the nested binding, not the raw child view.
     */
    @NonNull
    public final ViewChangePhoneBinding section;

    private FragmentChangePhoneBinding(@NonNull FrameLayout rootView, @NonNull ViewChangePhoneBinding section) {
        this.rootView = rootView;
        this.section = section;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
        int id = R.id.section;
        View section = ViewBindings.findChildViewById(rootView, id);
        // Only a found child is handed to the nested bind. Otherwise the code falls through and
        // throws a NullPointerException naming the section id.
        if (section != null) {
            return new FragmentChangePhoneBinding((FrameLayout) rootView, ViewChangePhoneBinding.bind(section));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

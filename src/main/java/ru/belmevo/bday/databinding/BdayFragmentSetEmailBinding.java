/*
 * Gives typed access to the email entry screen: a toolbar, a validating input layout, its edit
 * text and a save button. bind casts the inflated root to LinearLayout and the constructor finds
 * each view by id under it into a final field.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_set_email.xml. */
public final class BdayFragmentSetEmailBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final ru.belmevo.commonui.presentation.views.ValidationTextInputLayout textInputLayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextEmail;
    @NonNull
    public final ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton buttonSave;

    private BdayFragmentSetEmailBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an absent id, so the @NonNull marks hold only while the
        // layout keeps all four ids.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.textInputLayoutEmail = rootView.findViewById(R.id.textInputLayoutEmail);
        this.editTextEmail = rootView.findViewById(R.id.editTextEmail);
        this.buttonSave = rootView.findViewById(R.id.buttonSave);
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentSetEmailBinding bind(@NonNull View rootView) {
        return new BdayFragmentSetEmailBinding((android.widget.LinearLayout) rootView);
    }
}

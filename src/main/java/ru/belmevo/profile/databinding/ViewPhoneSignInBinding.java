/*
 * Exposes the phone sign-in layout's validating input layout and phone edit text as typed fields.
 * The one-argument inflate delegates to the three-argument one, which inflates without attaching,
 * optionally adds the root to the parent and calls bind. bind finds the input layout first and the
 * edit text second, and throws naming the first one missing.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.PhoneEditText;

public final class ViewPhoneSignInBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout with any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutPhone;

    @NonNull
    public final PhoneEditText editTextPhone;

    private ViewPhoneSignInBinding(@NonNull LinearLayout rootView, @NonNull ValidationTextInputLayout textInputLayoutPhone, @NonNull PhoneEditText editTextPhone) {
        this.rootView = rootView;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPhoneSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPhoneSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets proper layout params. The manual addView below
        // means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_phone_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPhoneSignInBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so the break reports exactly the view
        // that came back null. If both views are absent, textInputLayoutPhone is named, because it
        // is searched first.
        missingId: {
            id = R.id.textInputLayoutPhone;
            ValidationTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }

            id = R.id.editTextPhone;
            PhoneEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }

            return new ViewPhoneSignInBinding((LinearLayout) rootView, textInputLayoutPhone, editTextPhone);
        }
        // Converts the id to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

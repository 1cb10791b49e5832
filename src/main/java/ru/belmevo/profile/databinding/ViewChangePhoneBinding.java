/*
 * Binds a LinearLayout-rooted phone change screen: toolbar, content container, title, a nested
 * phone input, a consent checkbox view and a get-code button. bind searches an already inflated
 * root for each child by ID and stops at the first missing one with a NullPointerException naming
 * it. The phone input is an included layout. bind finds its root view and hands it to
 * ViewPhoneSignInBinding.bind, so phoneField is a binding of its own rather than a view.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

/** Binding for R.layout.view_change_phone: toolbar, title, phone field, consent and the get-code button. */
public final class ViewChangePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout constraintLayoutContent;

    @NonNull
    public final TextView titleText;

    /**
     * The included layout's views are reached through this binding, and its root through
     * phoneField.getRoot().
     */
    @NonNull
    public final ViewPhoneSignInBinding phoneField;

    @NonNull
    public final InformationCheckboxView checkboxPrivacyPolicy;

    @NonNull
    public final StatefulMaterialButton getCodeButton;

    private ViewChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ConstraintLayout constraintLayoutContent, @NonNull TextView titleText,
            @NonNull ViewPhoneSignInBinding phoneField, @NonNull InformationCheckboxView checkboxPrivacyPolicy,
            @NonNull StatefulMaterialButton getCodeButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.constraintLayoutContent = constraintLayoutContent;
        this.titleText = titleText;
        this.phoneField = phoneField;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.getCodeButton = getCodeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChangePhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each break carries id out of the block. For a root lacking titleText, the message names
        // titleText and the phone, checkbox and button lookups are skipped.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.constraintLayoutContent;
            ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutContent == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.phoneField;
            // The include is found as a plain View; the typed views inside it come from the nested
            // binding below.
            View phoneFieldView = ViewBindings.findChildViewById(rootView, id);
            if (phoneFieldView == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here. It leaves this method
            // directly rather than through the missing-ID message below, and the checkbox and
            // button lookups never run.
            ViewPhoneSignInBinding phoneField = ViewPhoneSignInBinding.bind(phoneFieldView);

            id = R.id.checkboxPrivacyPolicy;
            InformationCheckboxView checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.getCodeButton;
            StatefulMaterialButton getCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            return new ViewChangePhoneBinding((LinearLayout) rootView, toolbar, constraintLayoutContent, titleText,
                    phoneField, checkboxPrivacyPolicy, getCodeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the view_confirm_phone layout. The root of that layout
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each required child by id in a fixed order, wraps the viewPhoneSignIn child in its
 * own ViewPhoneSignInBinding, and throws a NullPointerException naming the first id it cannot
 * find. Once built, an instance never changes; callers read the public fields and getRoot.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

public final class ViewConfirmPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout constraintLayoutContent;

    /**
     * A nested binding rather than a view: bind finds the child view first and then builds this
     * object from it.
     */
    @NonNull
    public final ViewPhoneSignInBinding viewPhoneSignIn;

    @NonNull
    public final InformationCheckboxView checkboxPrivacyPolicy;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final StatefulMaterialButton buttonContinue;

    private ViewConfirmPhoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout constraintLayoutContent, @NonNull ViewPhoneSignInBinding viewPhoneSignIn, @NonNull InformationCheckboxView checkboxPrivacyPolicy, @NonNull TextView textViewPrivacyPolicy, @NonNull StatefulMaterialButton buttonContinue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.constraintLayoutContent = constraintLayoutContent;
        this.viewPhoneSignIn = viewPhoneSignIn;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from any container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for the root, but
        // attaching is left to the explicit addView below. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_confirm_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConfirmPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id holding exactly the missing view. If the toolbar lookup fails first, id stays equal
        // to R.id.toolbar.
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

            id = R.id.viewPhoneSignIn;
            View viewPhoneSignInView = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneSignInView == null) {
                break missingId;
            }
            // Runs only after the child view was found. Any exception thrown by the nested bind
            // leaves this method before the remaining lookups run.
            ViewPhoneSignInBinding viewPhoneSignIn = ViewPhoneSignInBinding.bind(viewPhoneSignInView);

            id = R.id.checkboxPrivacyPolicy;
            InformationCheckboxView checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicy;
            TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            StatefulMaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when every child was found.
            return new ViewConfirmPhoneBinding((LinearLayout) rootView, toolbar, constraintLayoutContent, viewPhoneSignIn, checkboxPrivacyPolicy, textViewPrivacyPolicy, buttonContinue);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

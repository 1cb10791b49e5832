/*
 * Binds the content of the subscription check sheet, all inside a LinearLayout root: title,
 * description and policy texts, an email field with its input layout, a close icon, and primary
 * and secondary buttons. The layout can be inflated on its own, and
 * FragmentProductCheckSubscriptionBinding.bind also reaches it by calling bind on its content
 * child. bind searches the eight children in a fixed order inside a labeled block. The first child
 * it cannot find turns into a NullPointerException carrying that view's resource name.
 */
package ru.belmevo.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/layout_product_check_subscription_content.xml. */
public final class LayoutProductCheckSubscriptionContentBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's StatefulMaterialButton, so the view under this ID must be that class,
     * or the assignment from findChildViewById throws ClassCastException.
     */
    @NonNull
    public final StatefulMaterialButton buttonPrimary;

    @NonNull
    public final MaterialButton buttonSecondary;

    /**
     * editTextEmail and textInputLayoutEmail are looked up separately, and both must be present
     * for bind to succeed.
     */
    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewPolicy;

    @NonNull
    public final TextView textViewTitle;

    private LayoutProductCheckSubscriptionContentBinding(@NonNull LinearLayout rootView,
            @NonNull StatefulMaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
            @NonNull TextInputEditText editTextEmail, @NonNull ImageView imageViewClose,
            @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextView textViewDescription,
            @NonNull TextView textViewPolicy, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.editTextEmail = editTextEmail;
        this.imageViewClose = imageViewClose;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textViewDescription = textViewDescription;
        this.textViewPolicy = textViewPolicy;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductCheckSubscriptionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the root gets the parent's layout params without
        // being added; attaching is done by hand.
        View root = inflater.inflate(R.layout.layout_product_check_subscription_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductCheckSubscriptionContentBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the failure path knows which ID was being
        // searched.
        int id;
        missingId: {
            // Lookups run in a fixed order: buttonPrimary, buttonSecondary, editTextEmail,
            // imageViewClose, textInputLayoutEmail, then the three texts. If several views are
            // missing, only the first in this order is reported.
            id = R.id.buttonPrimary;
            StatefulMaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) break missingId;
            id = R.id.buttonSecondary;
            MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) break missingId;
            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) break missingId;
            // For example, a layout without imageViewClose passes the first three checks and
            // breaks here with id set to R.id.imageViewClose, so the message names that ID.
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.textInputLayoutEmail;
            TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.textViewPolicy;
            TextView textViewPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPolicy == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            // Reached only when all eight views are non-null; the root cast requires a
            // LinearLayout.
            return new LayoutProductCheckSubscriptionContentBinding((LinearLayout) rootView, buttonPrimary,
                    buttonSecondary, editTextEmail, imageViewClose, textInputLayoutEmail, textViewDescription,
                    textViewPolicy, textViewTitle);
        }
        // getResourceName gives the full name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

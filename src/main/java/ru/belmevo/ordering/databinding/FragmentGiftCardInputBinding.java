/*
 * Holds typed references to the views of the gift card input layout, so a screen can reach the
 * toolbar, the texts, the card number and PIN fields with their input layouts, both buttons and
 * the timer text without its own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required view by id, in a fixed order, and passes them all
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * field is final and set once, so an instance describes one view tree for its whole life.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Paying with a gift card: its number and PIN (an electronic card's PIN can be sent again after a countdown). */
public final class FragmentGiftCardInputBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextInputLayout textInputLayoutCardNumber;

    @NonNull
    public final TextInputEditText editTextCardNumber;

    @NonNull
    public final TextInputLayout textInputLayoutPinCode;

    @NonNull
    public final TextInputEditText editTextPinCode;

    @NonNull
    public final StatefulMaterialButton buttonSend;

    @NonNull
    public final TextView textViewTimer;

    @NonNull
    public final StatefulMaterialButton buttonNext;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FragmentGiftCardInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull TextInputLayout textInputLayoutCardNumber, @NonNull TextInputEditText editTextCardNumber, @NonNull TextInputLayout textInputLayoutPinCode, @NonNull TextInputEditText editTextPinCode, @NonNull StatefulMaterialButton buttonSend, @NonNull TextView textViewTimer, @NonNull StatefulMaterialButton buttonNext) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.textInputLayoutCardNumber = textInputLayoutCardNumber;
        this.editTextCardNumber = editTextCardNumber;
        this.textInputLayoutPinCode = textInputLayoutPinCode;
        this.editTextPinCode = editTextPinCode;
        this.buttonSend = buttonSend;
        this.textViewTimer = textViewTimer;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static FragmentGiftCardInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // without adding the view. Attaching happens just below, and only when asked. With
        // attachToParent true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_gift_card_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftCardInputBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. When a lookup breaks out of the
        // labelled block, id still names the view that was missing.
        int id;
        // A break out of this labelled block is the only way to reach the error below. Success
        // returns from inside the block.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.textInputLayoutCardNumber;
            TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutCardNumber == null) break missingId;
            id = R.id.editTextCardNumber;
            TextInputEditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextCardNumber == null) break missingId;
            id = R.id.textInputLayoutPinCode;
            TextInputLayout textInputLayoutPinCode = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPinCode == null) break missingId;
            id = R.id.editTextPinCode;
            TextInputEditText editTextPinCode = ViewBindings.findChildViewById(rootView, id);
            if (editTextPinCode == null) break missingId;
            id = R.id.buttonSend;
            StatefulMaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) break missingId;
            id = R.id.textViewTimer;
            TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimer == null) break missingId;
            id = R.id.buttonNext;
            StatefulMaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) break missingId;
            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentGiftCardInputBinding((LinearLayout) rootView, toolbar, textViewTitle, textViewDescription, textInputLayoutCardNumber, editTextCardNumber, textInputLayoutPinCode, editTextPinCode, buttonSend, textViewTimer, buttonNext);
        }
        // Example: if textViewTimer is absent, the toolbar through buttonSend were found, then id
        // was set to R.id.textViewTimer and the lookup broke out. getResourceName turns that id
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout shown for a gift card that cannot pay: an included title block, a description
 * text and a next button. inflate builds the tree and calls bind. bind finds each view by id in
 * order and returns a new binding around the LinearLayout root. The title is an included layout,
 * so it is exposed as its own binding object rather than a single view.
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
import app.databinding.CloseTitleBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** A gift card that can't pay (used, expired or blocked): the server's message. */
public final class FragmentGiftCardUsedBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the included title layout. Its inner views are reached through it, not
     * through fields of this class.
     */
    @NonNull
    public final CloseTitleBinding contentTitle;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final MaterialButton buttonNext;

    private FragmentGiftCardUsedBinding(@NonNull LinearLayout rootView, @NonNull CloseTitleBinding contentTitle,
            @NonNull TextView textViewDescription, @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.contentTitle = contentTitle;
        this.textViewDescription = textViewDescription;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCardUsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftCardUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only. Attaching happens below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gift_card_used, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftCardUsedBinding bind(@NonNull View rootView) {
        // Always holds the last id looked up, which is the missing one after any break.
        int id;
        missingId: {
            id = R.id.contentTitle;
            View contentTitle = ViewBindings.findChildViewById(rootView, id);
            // This check covers only the included layout's root. The views inside it are resolved
            // afterwards by CloseTitleBinding.bind.
            if (contentTitle == null) break missingId;
            // Bound before the remaining lookups. Anything bind does on failure happens before
            // textViewDescription is checked.
            CloseTitleBinding contentTitleBinding = CloseTitleBinding.bind(contentTitle);
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) break missingId;
            // The cast requires a LinearLayout root, or ClassCastException is thrown here.
            return new FragmentGiftCardUsedBinding((LinearLayout) rootView, contentTitleBinding, textViewDescription, buttonNext);
        }
        // Example: with no buttonNext, id was last set to R.id.buttonNext, so getResourceName
        // gives that view's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the gift card type layout: a close icon, a radio group for the choice and a next button.
 * inflate builds the tree and calls bind. bind resolves the three views by id, then wraps them
 * with the LinearLayout root. Fields are final, so one instance stays tied to one view tree.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The gift card type sheet: electronic or plastic. */
public final class FragmentGiftCardTypeBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as the LinearLayout it was cast to in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final RadioGroup radioGroupGiftCardType;

    @NonNull
    public final MaterialButton buttonNext;

    private FragmentGiftCardTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull RadioGroup radioGroupGiftCardType, @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.radioGroupGiftCardType = radioGroupGiftCardType;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params from XML are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only a source of layout params here. Adding to it happens separately, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gift_card_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftCardTypeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.radioGroupGiftCardType;
            RadioGroup radioGroupGiftCardType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupGiftCardType == null) break missingId;
            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) break missingId;
            // Reached only when all three views exist. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentGiftCardTypeBinding((LinearLayout) rootView, imageViewClose, radioGroupGiftCardType, buttonNext);
        }
        // Example: a layout without radioGroupGiftCardType breaks at that check, and the message
        // names that id as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

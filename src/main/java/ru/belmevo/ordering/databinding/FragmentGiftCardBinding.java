/*
 * Binds the gift card layout R.layout.fragment_gift_card: inflate creates it and bind finds six
 * views below the root, from the close icon through three text views and a container to the pay
 * button. Lookups stop at the first missing id, which is named in a NullPointerException, so a
 * returned binding holds all six. No text or button state is set here; the fields are filled and
 * wired by the code that owns the binding.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** A validated gift card: the order's total, the card's face value, what the card covers, and pay. */
public final class FragmentGiftCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    /**
     * The total and the face value are separate text views; the binding applies no formatting, so
     * any amount shown is set as text by the caller.
     */
    @NonNull
    public final TextView textViewTotalsValue;

    @NonNull
    public final TextView textViewValueFaceValue;

    /**
     * The binding adds nothing to this container.
     */
    @NonNull
    public final FrameLayout frameLayoutContainer;

    @NonNull
    public final TextView textViewComparisonResultText;

    /**
     * StatefulMaterialButton is a project view type, so the found view is cast to it; a plain
     * MaterialButton under this id would fail that cast.
     */
    @NonNull
    public final StatefulMaterialButton buttonPay;

    private FragmentGiftCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewTotalsValue, @NonNull TextView textViewValueFaceValue, @NonNull FrameLayout frameLayoutContainer, @NonNull TextView textViewComparisonResultText, @NonNull StatefulMaterialButton buttonPay) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewTotalsValue = textViewTotalsValue;
        this.textViewValueFaceValue = textViewValueFaceValue;
        this.frameLayoutContainer = frameLayoutContainer;
        this.textViewComparisonResultText = textViewComparisonResultText;
        this.buttonPay = buttonPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a true attachToParent adds the root afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftCardBinding bind(@NonNull View rootView) {
        int id;
        // Example: if textViewValueFaceValue is missing, the block breaks after two successful
        // lookups with id = R.id.textViewValueFaceValue, the message names that id, and
        // frameLayoutContainer and the views after it are not searched.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.textViewTotalsValue;
            TextView textViewTotalsValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalsValue == null) break missingId;
            id = R.id.textViewValueFaceValue;
            TextView textViewValueFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValueFaceValue == null) break missingId;
            id = R.id.frameLayoutContainer;
            FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutContainer == null) break missingId;
            id = R.id.textViewComparisonResultText;
            TextView textViewComparisonResultText = ViewBindings.findChildViewById(rootView, id);
            if (textViewComparisonResultText == null) break missingId;
            id = R.id.buttonPay;
            StatefulMaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) break missingId;
            // Reached only when all six lookups succeed; the cast expects a LinearLayout root.
            return new FragmentGiftCardBinding((LinearLayout) rootView, imageViewClose, textViewTotalsValue, textViewValueFaceValue, frameLayoutContainer, textViewComparisonResultText, buttonPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

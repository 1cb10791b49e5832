/*
 * Gives the thank-you-for-order screen typed access to its description text, banner frame, banner
 * image, banner click area and two buttons. inflate builds the fragment_thank_you_for_order layout
 * and passes its root to bind, and bind finds each view by id, in the order the fields are
 * declared, before calling the private constructor. If any one view is missing, no holder is
 * built; the first missing id is reported instead. The one-argument inflate is a shortcut for
 * inflating without a parent.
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
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The "thank you for the order" screen: description, banner with its clickable area, and the two buttons. */
public final class FragmentThankYouForOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final FrameLayout frameLayoutBanner;

    @NonNull
    public final ImageView imageViewBanner;

    /**
     * Declared as a plain View, so any view class with this id satisfies the lookup; it carries no
     * content of its own in this holder.
     */
    @NonNull
    public final View viewClickableAreaBanner;

    @NonNull
    public final MaterialButton buttonToOrders;

    @NonNull
    public final MaterialButton buttonContinue;

    private FragmentThankYouForOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDescription,
            @NonNull FrameLayout frameLayoutBanner, @NonNull ImageView imageViewBanner, @NonNull View viewClickableAreaBanner,
            @NonNull MaterialButton buttonToOrders, @NonNull MaterialButton buttonContinue) {
        // Only assigns; bind has already checked every argument for null.
        this.rootView = rootView;
        this.textViewDescription = textViewDescription;
        this.frameLayoutBanner = frameLayoutBanner;
        this.imageViewBanner = imageViewBanner;
        this.viewClickableAreaBanner = viewClickableAreaBanner;
        this.buttonToOrders = buttonToOrders;
        this.buttonContinue = buttonContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThankYouForOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params, so the
        // root's layout attributes from the XML are not applied until it is added somewhere that
        // supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThankYouForOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent; the root is attached afterwards only
        // when asked, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_thank_you_for_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThankYouForOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break leaves id naming the failed view; if
        // imageViewBanner is absent, the description and banner frame pass, and the message names
        // imageViewBanner.
        missingId: {
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.frameLayoutBanner;
            FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBanner == null) break missingId;
            id = R.id.imageViewBanner;
            ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBanner == null) break missingId;
            id = R.id.viewClickableAreaBanner;
            View viewClickableAreaBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewClickableAreaBanner == null) break missingId;
            id = R.id.buttonToOrders;
            MaterialButton buttonToOrders = ViewBindings.findChildViewById(rootView, id);
            if (buttonToOrders == null) break missingId;
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) break missingId;
            // The root is cast rather than searched for; a root of another class throws
            // ClassCastException.
            return new FragmentThankYouForOrderBinding((LinearLayout) rootView, textViewDescription, frameLayoutBanner,
                    imageViewBanner, viewClickableAreaBanner, buttonToOrders, buttonContinue);
        }
        // Only a break reaches this point; the resource name makes the thrown message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the cart's checkout row typed access to its continue container and second button. inflate
 * builds item_action_totals and passes the root to bind; bind finds both views by id and throws,
 * naming the first missing one, if either is absent. The root and buttonContinue are both
 * FrameLayouts.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The cart's go-to-checkout row (buttonContinue: the fragment checks whether it is on screen to show its footer). */
public final class ItemActionTotalsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as FrameLayout, so the view with this id must be a FrameLayout or subclass; a view
     * of another class throws ClassCastException when the lookup result is assigned in bind.
     */
    @NonNull
    public final FrameLayout buttonContinue;

    @NonNull
    public final MaterialButton secondButton;

    private ItemActionTotalsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonContinue, @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionTotalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds the root where it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the new root; attaching happens below only on request.
        View root = inflater.inflate(R.layout.item_action_totals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionTotalsBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so a break leaves it holding the missing view's
        // identifier for the message.
        missingId: {
            id = R.id.buttonContinue;
            FrameLayout buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) break missingId;
            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) break missingId;
            // The root is cast to FrameLayout; another root class throws ClassCastException.
            return new ItemActionTotalsBinding((FrameLayout) rootView, buttonContinue, secondButton);
        }
        // Reached only after a null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

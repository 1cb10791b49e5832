/*
 * Inflates or binds the receiver row shown before a receiver is chosen, exposing its LinearLayout
 * root and the edit button. Both inflate overloads end in bind, which requires the button and
 * otherwise throws a NullPointerException naming R.id.buttonEditOwner.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The new checkout's receiver row with no receiver yet. */
public final class ItemEmptyCart2ReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding exposes; callers attach their click handling to it.
     */
    @NonNull
    public final MaterialButton buttonEditOwner;

    private ItemEmptyCart2ReceiverBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonEditOwner) {
        this.rootView = rootView;
        this.buttonEditOwner = buttonEditOwner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyCart2ReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyCart2ReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.item_empty_cart_2_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyCart2ReceiverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is the only lookup, so whenever the block is left, id is
            // R.id.buttonEditOwner.
            id = R.id.buttonEditOwner;
            MaterialButton buttonEditOwner = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditOwner == null) break missingId;
            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemEmptyCart2ReceiverBinding((LinearLayout) rootView, buttonEditOwner);
        }
        // Converts the id to its resource name so the exception identifies the missing button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the finish row: a FrameLayout root holding one Button. Unlike the other bindings, bind
 * does a single direct lookup with no labelled block, and a missing button throws at once with the
 * button's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The submitted orders' finish row. */
public final class ItemPaymentFinishBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    private ItemPaymentFinishBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from one and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentFinishBinding bind(@NonNull View rootView) {
        String missingId = null;
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            // The id is fixed here, so the message always names R.id.button, the only view this
            // binding needs.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button));
        }
        // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
        return new ItemPaymentFinishBinding((FrameLayout) rootView, button);
    }
}

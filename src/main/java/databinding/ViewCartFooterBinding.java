/*
 * Adds view_cart_footer's views to a caller's parent and binds its single required child, the
 * MaterialButton buttonToOrdering, from that parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding of view_cart_footer.xml (a merge layout): the footer's go-to-checkout button, attached to the CartFooterView that inflates it. */
public final class ViewCartFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonToOrdering;

    private ViewCartFooterBinding(@NonNull View rootView, @NonNull MaterialButton buttonToOrdering) {
        this.rootView = rootView;
        this.buttonToOrdering = buttonToOrdering;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout's views become children of parent, so bind must be handed parent itself for
        // the lookup to find the button.
        inflater.inflate(R.layout.view_cart_footer, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCartFooterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for a failed lookup: break skips the constructor and
        // falls through to the exception built from id.
        missingId: {
            id = R.id.buttonToOrdering;
            MaterialButton buttonToOrdering = ViewBindings.findChildViewById(rootView, id);
            if (buttonToOrdering == null) break missingId;
            return new ViewCartFooterBinding(rootView, buttonToOrdering);
        }
        // getResourceName renders the id as a readable resource name for the message instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

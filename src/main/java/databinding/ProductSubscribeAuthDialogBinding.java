/*
 * Binds the views of R.layout.product_subscribe_auth_dialog, a LinearLayout root with
 * imageViewClose and buttonAuth, to public fields. Callers either inflate the layout, which then
 * binds the new root, or bind a root inflated elsewhere. Both paths end in bind, which looks up
 * each view and throws if one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

/** Binding for res/layout/product_subscribe_auth_dialog.xml. */
public final class ProductSubscribeAuthDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final Button buttonAuth;

    private ProductSubscribeAuthDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
            @NonNull Button buttonAuth) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.buttonAuth = buttonAuth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSubscribeAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSubscribeAuthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always false here, so the inflater returns the layout's own root, and that
        // root is what bind receives. parent still lets the inflater build layout params for it.
        // Attaching is then done by hand, which needs a non-null parent when attachToParent is
        // true; otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.product_subscribe_auth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductSubscribeAuthDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // was not found. For example, a missing buttonAuth gives "Missing required view with ID: "
        // followed by the package-qualified name ending in id/buttonAuth.
        int id = R.id.imageViewClose;
        ImageView imageViewClose = (ImageView) ViewLookup.findChildViewById(id, rootView);
        if (imageViewClose != null) {
            id = R.id.buttonAuth;
            Button buttonAuth = (Button) ViewLookup.findChildViewById(id, rootView);
            if (buttonAuth != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException.
                return new ProductSubscribeAuthDialogBinding((LinearLayout) rootView, imageViewClose, buttonAuth);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

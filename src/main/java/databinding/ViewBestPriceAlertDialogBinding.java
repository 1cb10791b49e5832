/*
 * Binds R.layout.view_best_price_alert_dialog, which has a LinearLayout root and one bound child,
 * textViewPromoTerms. inflate creates the root, attaching it to a parent only on request. bind
 * checks that the child exists before building the binding, and throws an exception naming the id
 * if it does not.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of view_best_price_alert_dialog.xml: the best-price sign-in prompt's text and the link to the guarantee's terms.
 */
public final class ViewBestPriceAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewPromoTerms;

    private ViewBestPriceAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewPromoTerms) {
        this.rootView = rootView;
        this.textViewPromoTerms = textViewPromoTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBestPriceAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBestPriceAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind. A true attachToParent with a
        // null parent fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.view_best_price_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBestPriceAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labelled block has one break. It is taken only when
        // textViewPromoTerms is absent, which leaves id at R.id.textViewPromoTerms for the
        // message.
        missingId: {
            id = R.id.textViewPromoTerms;
            TextView textViewPromoTerms = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromoTerms == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if rootView is not a LinearLayout.
            return new ViewBestPriceAlertDialogBinding((LinearLayout) rootView, textViewPromoTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

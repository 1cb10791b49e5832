/*
 * Binds the footer of a merge layout, so the root is the host view the layout was merged into and
 * is kept as a plain View with no cast. bind resolves the pay button, the card image and the price
 * text in that order, each lookup nested inside the previous one's success, and builds the binding
 * only when all three are present.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

/** Binding for res/layout/view_create_egc_footer.xml (a merge into EgcCreateFooterView). */
public final class EgcCreateFooterViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonPay;

    @NonNull
    public final ImageView imageViewCard;

    @NonNull
    public final TextView textViewPrice;

    private EgcCreateFooterViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonPay,
            @NonNull ImageView imageViewCard, @NonNull TextView textViewPrice) {
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.imageViewCard = imageViewCard;
        this.textViewPrice = textViewPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EgcCreateFooterViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so that when one fails it still holds the id that
        // was not found, for the error message below.
        int id = R.id.buttonPay;
        // Each lookup result is cast to the expected widget type; a view of another class under
        // this id throws ClassCastException rather than reaching the null check.
        MaterialButton buttonPay = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
        if (buttonPay != null) {
            id = R.id.imageViewCard;
            ImageView imageViewCard = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (imageViewCard != null) {
                id = R.id.textViewPrice;
                TextView textViewPrice = (TextView) ViewLookup.findChildViewById(id, rootView);
                if (textViewPrice != null) {
                    return new EgcCreateFooterViewBinding(rootView, buttonPay, imageViewCard, textViewPrice);
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the button and the image are
        // found but the price is not, id is R.id.textViewPrice here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Ties the views of the view_promo_payment_block merge layout to typed fields. inflate adds the
 * layout's children straight into the given parent and then hands that parent to bind, so the
 * parent is both the host and the root that getRoot returns. bind looks up each of the six views
 * by id in a fixed order and builds the binding only when all of them are found. The first view
 * that is absent ends the search with a NullPointerException naming its resource. The fields are
 * final and are set once by the private constructor, so a binding always holds all six views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** One payment tool (PromoPaymentBlockView): its button alone, or inside a promo card with the promo's title, text and info icon. */
public final class ViewPromoPaymentBlockBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final StatefulMaterialButton buttonOutOfPromo;

    @NonNull
    public final MaterialCardView cardViewPromoBlock;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewBody;

    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final StatefulMaterialButton buttonInPromo;

    private ViewPromoPaymentBlockBinding(@NonNull View rootView, @NonNull StatefulMaterialButton buttonOutOfPromo, @NonNull MaterialCardView cardViewPromoBlock, @NonNull TextView textViewTitle, @NonNull TextView textViewBody, @NonNull ImageView imageViewInfo, @NonNull StatefulMaterialButton buttonInPromo) {
        this.rootView = rootView;
        this.buttonOutOfPromo = buttonOutOfPromo;
        this.cardViewPromoBlock = cardViewPromoBlock;
        this.textViewTitle = textViewTitle;
        this.textViewBody = textViewBody;
        this.imageViewInfo = imageViewInfo;
        this.buttonInPromo = buttonInPromo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a <merge>: its views go straight into [parent], which becomes the root. */
    @NonNull
    public static ViewPromoPaymentBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout needs a non-null parent and is attached to it at once. The returned view
        // is ignored because, with a parent given, it would be that same parent.
        inflater.inflate(R.layout.view_promo_payment_block, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPromoPaymentBlockBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, and id still
        // holds the id that was not found. For example, if textViewTitle is missing, id is the
        // textViewTitle id and the three later views are never searched.
        missingId: {
            id = R.id.buttonOutOfPromo;
            StatefulMaterialButton buttonOutOfPromo = ViewBindings.findChildViewById(rootView, id);
            if (buttonOutOfPromo == null) break missingId;
            id = R.id.cardViewPromoBlock;
            MaterialCardView cardViewPromoBlock = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPromoBlock == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewBody;
            TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewBody == null) break missingId;
            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) break missingId;
            id = R.id.buttonInPromo;
            StatefulMaterialButton buttonInPromo = ViewBindings.findChildViewById(rootView, id);
            if (buttonInPromo == null) break missingId;
            return new ViewPromoPaymentBlockBinding((View) rootView, buttonOutOfPromo, cardViewPromoBlock, textViewTitle, textViewBody, imageViewInfo, buttonInPromo);
        }
        // getResourceName gives the id in its full package:type/entry form, so the message points
        // at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

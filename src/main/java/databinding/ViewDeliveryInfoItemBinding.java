/*
 * Attaches view_delivery_info_item's views to a caller's parent and binds six required children: a
 * MaterialCardView, an ImageView, two TextViews, a ShopInventoryView and a MaterialButton. bind
 * checks them in a fixed order and builds the binding only if all six are found; otherwise it
 * throws a NullPointerException naming the first absent id. The root is the parent itself, typed
 * as ViewGroup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;

/** An obtain point's delivery info row (view_delivery_info_item, a merge layout inflated into DeliveryInfoItemView). */
public final class ViewDeliveryInfoItemBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final MaterialCardView cardViewIcon;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDescription;

    /**
     * findChildViewById is generic, so its result is cast to ShopInventoryView on assignment; a
     * view of another class under this id throws ClassCastException there, not the missing-view
     * NullPointerException.
     */
    @NonNull
    public final ShopInventoryView shopInventoryView;

    @NonNull
    public final MaterialButton buttonChange;

    private ViewDeliveryInfoItemBinding(@NonNull ViewGroup rootView, @NonNull MaterialCardView cardViewIcon, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull ShopInventoryView shopInventoryView, @NonNull MaterialButton buttonChange) {
        this.rootView = rootView;
        this.cardViewIcon = cardViewIcon;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.shopInventoryView = shopInventoryView;
        this.buttonChange = buttonChange;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Returns the parent passed in, typed ViewGroup so children can be added or removed
        // without a cast.
        return rootView;
    }

    @NonNull
    public static ViewDeliveryInfoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This attaches to parent, so bind has to be handed parent to find the six children.
        inflater.inflate(R.layout.view_delivery_info_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeliveryInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // The error names the first absent id in the order cardViewIcon, imageViewIcon,
        // textViewTitle, textViewDescription, shopInventoryView, buttonChange. If only
        // buttonChange is missing, all five earlier lookups succeed and the message ends in
        // buttonChange.
        missingId: {
            id = R.id.cardViewIcon;
            MaterialCardView cardViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardViewIcon == null) break missingId;
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;
            id = R.id.shopInventoryView;
            ShopInventoryView shopInventoryView = ViewBindings.findChildViewById(rootView, id);
            if (shopInventoryView == null) break missingId;
            id = R.id.buttonChange;
            MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonChange == null) break missingId;
            // Reached only when all six are non-null; the cast needs rootView to be a ViewGroup,
            // which the inflate path guarantees.
            return new ViewDeliveryInfoItemBinding((ViewGroup) rootView, cardViewIcon, imageViewIcon, textViewTitle, textViewDescription, shopInventoryView, buttonChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds eleven views of R.layout.self_point_availability to public fields, among them the custom
 * ShopInventoryView and ShopMetroStationsView. inflate inflates the layout straight into a parent
 * supplied by the caller. That parent, not a view of the layout, becomes the binding's root, so
 * every lookup searches the parent's whole subtree. bind fills the fields with plain findViewById
 * calls inside a single constructor expression.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;

/** Binding for res/layout/self_point_availability.xml (written: the views its code looks up). */
public final class SelfPointAvailabilityBinding implements ViewBinding {

    /**
     * Typed as ViewGroup rather than a layout class, because after inflate it is the parent passed
     * in, whose concrete type belongs to the caller.
     */
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView imageViewShopIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewDeliveryCost;

    @NonNull
    public final ShopInventoryView shopInventoryView;

    /**
     * A MaterialButton, while buttonSelect is a plain Button. The view the layout declares under
     * each id must have the field's type, or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton buttonAvailability;

    @NonNull
    public final TextView textViewAvailability;

    @NonNull
    public final ImageView imageViewToggleProducts;

    @NonNull
    public final RecyclerView recyclerViewProducts;

    @NonNull
    public final ShopMetroStationsView shopMetroStationsView;

    @NonNull
    public final TextView textViewAddress;

    @NonNull
    public final Button buttonSelect;

    private SelfPointAvailabilityBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageViewShopIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewDeliveryCost, @NonNull ShopInventoryView shopInventoryView, @NonNull MaterialButton buttonAvailability, @NonNull TextView textViewAvailability, @NonNull ImageView imageViewToggleProducts, @NonNull RecyclerView recyclerViewProducts, @NonNull ShopMetroStationsView shopMetroStationsView, @NonNull TextView textViewAddress, @NonNull Button buttonSelect) {
        this.rootView = rootView;
        this.imageViewShopIcon = imageViewShopIcon;
        this.textViewTitle = textViewTitle;
        this.textViewDeliveryCost = textViewDeliveryCost;
        this.shopInventoryView = shopInventoryView;
        this.buttonAvailability = buttonAvailability;
        this.textViewAvailability = textViewAvailability;
        this.imageViewToggleProducts = imageViewToggleProducts;
        this.recyclerViewProducts = recyclerViewProducts;
        this.shopMetroStationsView = shopMetroStationsView;
        this.textViewAddress = textViewAddress;
        this.buttonSelect = buttonSelect;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfPointAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the inflated views to parent, so no addView is needed
        // before binding. Because bind then searches all of parent, a view already in parent with
        // one of these ids can be found before the new one.
        inflater.inflate(R.layout.self_point_availability, parent);
        return bind(parent);
    }

    @NonNull
    public static SelfPointAvailabilityBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, one findViewById per field, and each generic
        // result is cast to its parameter's type.
        return new SelfPointAvailabilityBinding((ViewGroup) rootView, rootView.findViewById(R.id.imageViewShopIcon), rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.textViewDeliveryCost), rootView.findViewById(R.id.shopInventoryView), rootView.findViewById(R.id.buttonAvailability), rootView.findViewById(R.id.textViewAvailability), rootView.findViewById(R.id.imageViewToggleProducts), rootView.findViewById(R.id.recyclerViewProducts), rootView.findViewById(R.id.shopMetroStationsView), rootView.findViewById(R.id.textViewAddress), rootView.findViewById(R.id.buttonSelect));
    }
}

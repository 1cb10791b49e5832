/*
 * Binds the eighteen views of R.layout.self_point_availability_detail, whose root is a
 * LinearLayout, to public fields. These include shop widgets, a SelfObtainPointOptionView, a
 * CardView and two RecyclerViews. The three inflate overloads all lead to the three-argument one,
 * which inflates without attaching, adds the root to parent if asked, then calls bind. bind can
 * also be used alone on a root inflated elsewhere, reading each view with findViewById in
 * constructor-argument order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.ordering2.views.option.self.SelfObtainPointOptionView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

/** Binding for res/layout/self_point_availability_detail.xml (written: the views its code looks up). */
public final class SelfPointAvailabilityDetailBinding implements ViewBinding {

    /**
     * The layout's own root as returned by the inflater, not the parent it may later be added to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewShopIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewSubTitle;

    @NonNull
    public final TextView textViewDeliveryCost;

    @NonNull
    public final Button buttonAdditionalInfo;

    @NonNull
    public final ImageView imageViewAdditionalInfoToggleState;

    /**
     * A LinearLayout nested inside rootView. Although both are LinearLayouts, they are separate
     * views, told apart by this one's id.
     */
    @NonNull
    public final LinearLayout linearLayoutAdditionalInfo;

    @NonNull
    public final ShopInventoryView shopInventoryView;

    @NonNull
    public final ShopMetroStationsView shopMetroStationsView;

    @NonNull
    public final TextView textViewAddress;

    @NonNull
    public final ShopWorkTimeView shopWorkTimeView;

    @NonNull
    public final Button buttonAddressDescription;

    @NonNull
    public final TextView textViewOptions;

    @NonNull
    public final SelfObtainPointOptionView obtainPointOptionView;

    @NonNull
    public final RecyclerView recyclerViewPotentialOrders;

    @NonNull
    public final CardView cardViewUnavailableItems;

    @NonNull
    public final RecyclerView recyclerViewUnavailableProducts;

    @NonNull
    public final Button buttonSelect;

    private SelfPointAvailabilityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewShopIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewSubTitle, @NonNull TextView textViewDeliveryCost, @NonNull Button buttonAdditionalInfo, @NonNull ImageView imageViewAdditionalInfoToggleState, @NonNull LinearLayout linearLayoutAdditionalInfo, @NonNull ShopInventoryView shopInventoryView, @NonNull ShopMetroStationsView shopMetroStationsView, @NonNull TextView textViewAddress, @NonNull ShopWorkTimeView shopWorkTimeView, @NonNull Button buttonAddressDescription, @NonNull TextView textViewOptions, @NonNull SelfObtainPointOptionView obtainPointOptionView, @NonNull RecyclerView recyclerViewPotentialOrders, @NonNull CardView cardViewUnavailableItems, @NonNull RecyclerView recyclerViewUnavailableProducts, @NonNull Button buttonSelect) {
        this.rootView = rootView;
        this.imageViewShopIcon = imageViewShopIcon;
        this.textViewTitle = textViewTitle;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewDeliveryCost = textViewDeliveryCost;
        this.buttonAdditionalInfo = buttonAdditionalInfo;
        this.imageViewAdditionalInfoToggleState = imageViewAdditionalInfoToggleState;
        this.linearLayoutAdditionalInfo = linearLayoutAdditionalInfo;
        this.shopInventoryView = shopInventoryView;
        this.shopMetroStationsView = shopMetroStationsView;
        this.textViewAddress = textViewAddress;
        this.shopWorkTimeView = shopWorkTimeView;
        this.buttonAddressDescription = buttonAddressDescription;
        this.textViewOptions = textViewOptions;
        this.obtainPointOptionView = obtainPointOptionView;
        this.recyclerViewPotentialOrders = recyclerViewPotentialOrders;
        this.cardViewUnavailableItems = cardViewUnavailableItems;
        this.recyclerViewUnavailableProducts = recyclerViewUnavailableProducts;
        this.buttonSelect = buttonSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is inflated standalone and not attached, so the XML's layout params on
     * it are dropped until it is placed in a container.
     */
    @NonNull
    public static SelfPointAvailabilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always attaches, so parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static SelfPointAvailabilityDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static SelfPointAvailabilityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind must receive as a LinearLayout. Passing parent still lets the
        // inflater build layout params of parent's type for that root.
        View root = inflater.inflate(R.layout.self_point_availability_detail, parent, false);
        // addView appends the root after parent's existing children. With attachToParent true and
        // a null parent, this throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SelfPointAvailabilityDetailBinding bind(@NonNull View rootView) {
        // The root cast demands a LinearLayout, and each lookup's result is cast to its
        // parameter's type. For example, obtainPointOptionView must be a
        // SelfObtainPointOptionView, or ClassCastException is thrown.
        return new SelfPointAvailabilityDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.imageViewShopIcon), rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.textViewSubTitle), rootView.findViewById(R.id.textViewDeliveryCost), rootView.findViewById(R.id.buttonAdditionalInfo), rootView.findViewById(R.id.imageViewAdditionalInfoToggleState), rootView.findViewById(R.id.linearLayoutAdditionalInfo), rootView.findViewById(R.id.shopInventoryView), rootView.findViewById(R.id.shopMetroStationsView), rootView.findViewById(R.id.textViewAddress), rootView.findViewById(R.id.shopWorkTimeView), rootView.findViewById(R.id.buttonAddressDescription), rootView.findViewById(R.id.textViewOptions), rootView.findViewById(R.id.obtainPointOptionView), rootView.findViewById(R.id.recyclerViewPotentialOrders), rootView.findViewById(R.id.cardViewUnavailableItems), rootView.findViewById(R.id.recyclerViewUnavailableProducts), rootView.findViewById(R.id.buttonSelect));
    }
}

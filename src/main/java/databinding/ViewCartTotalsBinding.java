/*
 * Attaches view_cart_totals' views to a caller-supplied parent and binds seventeen required
 * children: fifteen TextViews, the View viewBottomDivider and the ViewStub viewStubNeedPrepay.
 * bind looks the ids up one by one in constructor order and stops at the first absent one,
 * throwing a NullPointerException that names it, so a binding is built only when all seventeen are
 * present. The parent serves as the root: the binding holds references into a container the caller
 * owns and creates none of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The totals block (TotalsView): count and catalog cost, discounts, services, bonuses, delivery and the total, one label-value row each. */
public final class ViewCartTotalsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Fourteen of the fifteen TextViews come in name pairs, a label and a ...Value twin, for
     * count, discount, services, discount bonuses, promo code and delivery.
     * textViewPotentialBonuses pairs with textViewBonusesPotentialValue, whose words run in a
     * different order, and textViewTotalValue has no partner.
     */
    @NonNull
    public final TextView textViewCount;

    @NonNull
    public final TextView textViewCountValue;

    @NonNull
    public final TextView textViewDiscount;

    @NonNull
    public final TextView textViewDiscountValue;

    @NonNull
    public final TextView textViewServices;

    @NonNull
    public final TextView textViewServicesValue;

    @NonNull
    public final TextView textViewDiscountBonuses;

    @NonNull
    public final TextView textViewDiscountBonusesValue;

    @NonNull
    public final TextView textViewDiscountPromoCode;

    @NonNull
    public final TextView textViewDiscountPromoCodeValue;

    @NonNull
    public final TextView textViewDelivery;

    @NonNull
    public final TextView textViewDeliveryValue;

    @NonNull
    public final TextView textViewPotentialBonuses;

    @NonNull
    public final TextView textViewBonusesPotentialValue;

    /**
     * Bound as a plain View, so any widget class under this id passes the lookup's cast.
     */
    @NonNull
    public final View viewBottomDivider;

    /** Under the totals: an obtain point's "pay before it is handed over" notice, inflated by its card. */
    @NonNull
    public final ViewStub viewStubNeedPrepay;

    @NonNull
    public final TextView textViewTotalValue;

    /**
     * The parameter list ends with textViewTotalValue before viewStubNeedPrepay, the reverse of
     * the field order. Because fifteen parameters are TextViews, swapping two arguments still
     * compiles and silently wires the wrong views, so bind's argument list has to follow this
     * signature exactly.
     */
    private ViewCartTotalsBinding(@NonNull View rootView, @NonNull TextView textViewCount, @NonNull TextView textViewCountValue, @NonNull TextView textViewDiscount, @NonNull TextView textViewDiscountValue, @NonNull TextView textViewServices, @NonNull TextView textViewServicesValue, @NonNull TextView textViewDiscountBonuses, @NonNull TextView textViewDiscountBonusesValue, @NonNull TextView textViewDiscountPromoCode, @NonNull TextView textViewDiscountPromoCodeValue, @NonNull TextView textViewDelivery, @NonNull TextView textViewDeliveryValue, @NonNull TextView textViewPotentialBonuses, @NonNull TextView textViewBonusesPotentialValue, @NonNull View viewBottomDivider, @NonNull TextView textViewTotalValue, @NonNull ViewStub viewStubNeedPrepay) {
        this.rootView = rootView;
        this.textViewCount = textViewCount;
        this.textViewCountValue = textViewCountValue;
        this.textViewDiscount = textViewDiscount;
        this.textViewDiscountValue = textViewDiscountValue;
        this.textViewServices = textViewServices;
        this.textViewServicesValue = textViewServicesValue;
        this.textViewDiscountBonuses = textViewDiscountBonuses;
        this.textViewDiscountBonusesValue = textViewDiscountBonusesValue;
        this.textViewDiscountPromoCode = textViewDiscountPromoCode;
        this.textViewDiscountPromoCodeValue = textViewDiscountPromoCodeValue;
        this.textViewDelivery = textViewDelivery;
        this.textViewDeliveryValue = textViewDeliveryValue;
        this.textViewPotentialBonuses = textViewPotentialBonuses;
        this.textViewBonusesPotentialValue = textViewBonusesPotentialValue;
        this.viewBottomDivider = viewBottomDivider;
        this.textViewTotalValue = textViewTotalValue;
        // ViewStub.inflate swaps the stub for its layout in the parent, so afterwards this field
        // points at a detached stub. A second inflate through it throws IllegalStateException, and
        // the inflated view has to be reached through inflate's return value.
        this.viewStubNeedPrepay = viewStubNeedPrepay;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For this merge layout the root is the parent given to inflate, so the binding neither
        // owns nor detaches it.
        return rootView;
    }

    /** The layout is a <merge>: its views go straight into [parent], which becomes the root. */
    @NonNull
    public static ViewCartTotalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This must run before bind: until the layout sits in parent, none of the ids is found and
        // bind throws at the first one, textViewCount.
        inflater.inflate(R.layout.view_cart_totals, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCartTotalsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the id that came back
        // null. If the first twelve views are found and textViewPotentialBonuses is not, the
        // message names it and the last four ids are never searched.
        int id;
        missingId: {
            id = R.id.textViewCount;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) break missingId;
            id = R.id.textViewCountValue;
            TextView textViewCountValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewCountValue == null) break missingId;
            id = R.id.textViewDiscount;
            TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscount == null) break missingId;
            id = R.id.textViewDiscountValue;
            TextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountValue == null) break missingId;
            id = R.id.textViewServices;
            TextView textViewServices = ViewBindings.findChildViewById(rootView, id);
            if (textViewServices == null) break missingId;
            id = R.id.textViewServicesValue;
            TextView textViewServicesValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewServicesValue == null) break missingId;
            id = R.id.textViewDiscountBonuses;
            TextView textViewDiscountBonuses = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountBonuses == null) break missingId;
            id = R.id.textViewDiscountBonusesValue;
            TextView textViewDiscountBonusesValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountBonusesValue == null) break missingId;
            id = R.id.textViewDiscountPromoCode;
            TextView textViewDiscountPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountPromoCode == null) break missingId;
            id = R.id.textViewDiscountPromoCodeValue;
            TextView textViewDiscountPromoCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountPromoCodeValue == null) break missingId;
            id = R.id.textViewDelivery;
            TextView textViewDelivery = ViewBindings.findChildViewById(rootView, id);
            if (textViewDelivery == null) break missingId;
            id = R.id.textViewDeliveryValue;
            TextView textViewDeliveryValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliveryValue == null) break missingId;
            id = R.id.textViewPotentialBonuses;
            TextView textViewPotentialBonuses = ViewBindings.findChildViewById(rootView, id);
            if (textViewPotentialBonuses == null) break missingId;
            id = R.id.textViewBonusesPotentialValue;
            TextView textViewBonusesPotentialValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusesPotentialValue == null) break missingId;
            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) break missingId;
            id = R.id.textViewTotalValue;
            TextView textViewTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalValue == null) break missingId;
            // The stub is found only while it is still uninflated: once ViewStub.inflate has
            // replaced it, binding that parent again breaks here unless another view in the parent
            // carries this id.
            id = R.id.viewStubNeedPrepay;
            ViewStub viewStubNeedPrepay = ViewBindings.findChildViewById(rootView, id);
            if (viewStubNeedPrepay == null) break missingId;
            // The arguments follow the constructor's order, not the field order; the (View) cast
            // only widens the type and changes nothing.
            return new ViewCartTotalsBinding((View) rootView, textViewCount, textViewCountValue, textViewDiscount, textViewDiscountValue, textViewServices, textViewServicesValue, textViewDiscountBonuses, textViewDiscountBonusesValue, textViewDiscountPromoCode, textViewDiscountPromoCodeValue, textViewDelivery, textViewDeliveryValue, textViewPotentialBonuses, textViewBonusesPotentialValue, viewBottomDivider, textViewTotalValue, viewStubNeedPrepay);
        }
        // getResourceName turns the id into its package:type/name string, so the message shows the
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

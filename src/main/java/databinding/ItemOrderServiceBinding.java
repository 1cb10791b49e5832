/*
 * Caches the six child views of one order service row, all under a LinearLayout root: name, count,
 * info icon and three price texts. inflate creates the row from item_order_service and passes it
 * to bind, which finds each child by id in a fixed order. Every lookup is required. The first null
 * breaks out of the labelled block, and the id left in the id variable becomes the exception
 * message. The constructor only stores the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One service of an order in its card (OrderServicesViewHolder): name, count, prices and the info icon. */
public final class ItemOrderServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewCount;

    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final TextView textViewPriceForOne;

    @NonNull
    public final TextView textViewSecondPrice;

    @NonNull
    public final TextView textViewPrice;

    private ItemOrderServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull TextView textViewCount,
            @NonNull ImageView imageViewInfo, @NonNull TextView textViewPriceForOne, @NonNull TextView textViewSecondPrice,
            @NonNull TextView textViewPrice) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.textViewCount = textViewCount;
        this.imageViewInfo = imageViewInfo;
        this.textViewPriceForOne = textViewPriceForOne;
        this.textViewSecondPrice = textViewSecondPrice;
        this.textViewPrice = textViewPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView below; otherwise parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.item_order_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderServiceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: name, count, info, price for one, second price, price. If
        // both count and price were missing, only count would be reported, because its break comes
        // first.
        missingId: {
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.textViewCount;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) break missingId;
            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) break missingId;
            id = R.id.textViewPriceForOne;
            TextView textViewPriceForOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceForOne == null) break missingId;
            id = R.id.textViewSecondPrice;
            TextView textViewSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecondPrice == null) break missingId;
            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            // Reached only when all six lookups returned views; the root cast assumes the layout's
            // top element is a LinearLayout.
            return new ItemOrderServiceBinding((LinearLayout) rootView, textViewName, textViewCount, imageViewInfo,
                    textViewPriceForOne, textViewSecondPrice, textViewPrice);
        }
        // Turns the failing id into its resource name so the NullPointerException message says
        // which required view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Groups a LinearLayout root with a RecyclerView and two TextViews, price and oldPrice, so a
 * caller can fill the list and both amounts without looking up views.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPriceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView oldPrice;

    /**
     * price and oldPrice share the TextView type, so swapping them at the call site still compiles
     * and shows each value in the other's view.
     */
    public RecyclerPriceBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView price, @NonNull TextView oldPrice) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.price = price;
        this.oldPrice = oldPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Describes an info card: a LinearLayout root that holds a material card, an icon, a title and
 * three nested label-value bindings, each exposing its own label, value and root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LabelValueBinding firstItem;

    @NonNull
    public final LabelValueBinding secondItem;

    @NonNull
    public final LabelValueBinding thirdItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout root;

    /**
     * The three LabelValueBinding arguments share a type, so their order alone maps them to
     * firstItem, secondItem and thirdItem.
     */
    public InfoCardBinding(@NonNull LinearLayout root, @NonNull MaterialCardView card, @NonNull ImageView icon,
            @NonNull LabelValueBinding firstItem, @NonNull LabelValueBinding secondItem,
            @NonNull LabelValueBinding thirdItem, @NonNull TextView titleText) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer LinearLayout, not the card inside it.
        return root;
    }

}

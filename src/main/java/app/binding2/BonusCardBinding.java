/*
 * Keeps the views of a bonus card as typed final fields: a root view, a card, an amount view, a QR
 * view, three icons and three texts. Callers read the views straight from these fields, and
 * getRoot returns the separate root view rather than the card, so the root is what gets attached
 * to a parent.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.profile.presentation.views.NearestBonusAmountView;
import ru.belmevo.profile.presentation.views.QrRefreshView;

public final class BonusCardBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final NearestBonusAmountView bonusAmount;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final QrRefreshView qrView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;

    /**
     * icon1 to icon3 are all ImageViews and text1 to text3 are all TextViews, so reordering
     * arguments within either group compiles but binds the numbered fields to the wrong views.
     */
    public BonusCardBinding(
            @NonNull View root,
            @NonNull NearestBonusAmountView bonusAmount,
            @NonNull MaterialCardView card,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull ImageView icon3,
            @NonNull QrRefreshView qrView,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull View view) {
        this.root = root;
        this.bonusAmount = bonusAmount;
        this.card = card;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.qrView = qrView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Gives back root, not card, even though the card is also held here.
        return root;
    }
}

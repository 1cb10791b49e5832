package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.tracker.presentation.view.ProgressCoinView;

/**
 * Groups the views of a progress layout with two card, coin and value pairs. Each pair's first and
 * second views are separate parameters of one type, so swapped arguments compile but bind the
 * wrong card.
 */
public final class ChallengeProgressBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final ProgressCoinView firstCoin;

    @NonNull
    public final ProgressCoinView secondCoin;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextViewNoClipping firstValue;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextViewNoClipping secondValue;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final LinearLayout root;

    /**
     * Parameters are positional and many share a type. titleText, subtitleText, captionText and
     * the three labels are all TextView, so their order must match the fields.
     */
    public ChallengeProgressBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard,
            @NonNull ProgressCoinView firstCoin,
            @NonNull ProgressCoinView secondCoin,
            @NonNull TextView titleText,
            @NonNull TextViewNoClipping firstValue,
            @NonNull TextView subtitleText,
            @NonNull TextView captionText,
            @NonNull TextViewNoClipping secondValue,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstCoin = firstCoin;
        this.secondCoin = secondCoin;
        this.titleText = titleText;
        this.firstValue = firstValue;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.secondValue = secondValue;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout passed as root.
        return this.root;
    }
}

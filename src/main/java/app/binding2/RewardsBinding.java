package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.profile.presentation.rewards.views.BonusesCountView;
import ru.belmevo.profile.presentation.rewards.views.RewardBonusesConverterView;

/**
 * Binds a bonus counter, two buttons, a card, an icon, a converter view and three text views under
 * a FrameLayout root, which getRoot returns.
 */
public final class RewardsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final BonusesCountView bonusCount;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RewardBonusesConverterView converter;
    @NonNull
    public final TextViewNoClipping clippedText1;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextViewNoClipping clippedText2;

    /**
     * button1 and button2 share a type, and so do clippedText1 and clippedText2. Swapping either
     * pair compiles but binds the wrong views. The plain text view sits between the two clipped
     * ones.
     */
    public RewardsBinding(
            @NonNull FrameLayout root,
            @NonNull BonusesCountView bonusCount,
            @NonNull MaterialButton button1,
            @NonNull MaterialButton button2,
            @NonNull MaterialCardView card,
            @NonNull ImageView icon,
            @NonNull RewardBonusesConverterView converter,
            @NonNull TextViewNoClipping clippedText1,
            @NonNull TextView text,
            @NonNull TextViewNoClipping clippedText2) {
        this.root = root;
        this.bonusCount = bonusCount;
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.icon = icon;
        this.converter = converter;
        this.clippedText1 = clippedText1;
        this.text = text;
        this.clippedText2 = clippedText2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Wraps a rewards header made of a FrameLayout root and nine child views held as typed final
 * fields. The static bind method finds the nine children under a given view in a fixed order,
 * builds the binding only if all are present, and otherwise throws an error that names the first
 * missing id. The constructor does no checks of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.profile.presentation.rewards.views.BonusesCountView;
import ru.belmevo.profile.presentation.rewards.views.RewardBonusesConverterView;

public final class RewardsBinding implements ViewBinding {
    /**
     * Obtained in bind by casting the view it was given, not by an id lookup.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final BonusesCountView bonusesCountViewHeader;
    @NonNull
    public final MaterialButton buttonAboutRewards;
    @NonNull
    public final MaterialButton buttonPromotionRules;
    @NonNull
    public final MaterialCardView cardViewBeta;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final RewardBonusesConverterView rewardBonusesConverterView;
    @NonNull
    public final TextViewNoClipping textViewBonusLevelName;
    @NonNull
    public final TextView textViewBonusesSubtitle;
    @NonNull
    public final TextViewNoClipping textViewBonusesValue;

    /**
     * buttonAboutRewards and buttonPromotionRules share a type, and so do textViewBonusLevelName and
     * textViewBonusesValue. Swapping either pair compiles but binds the wrong views. The plain text
     * view sits between the two clipped ones.
     */
    public RewardsBinding(
            @NonNull FrameLayout root,
            @NonNull BonusesCountView bonusesCountViewHeader,
            @NonNull MaterialButton buttonAboutRewards,
            @NonNull MaterialButton buttonPromotionRules,
            @NonNull MaterialCardView cardViewBeta,
            @NonNull ImageView imageViewClose,
            @NonNull RewardBonusesConverterView rewardBonusesConverterView,
            @NonNull TextViewNoClipping textViewBonusLevelName,
            @NonNull TextView textViewBonusesSubtitle,
            @NonNull TextViewNoClipping textViewBonusesValue) {
        this.root = root;
        this.bonusesCountViewHeader = bonusesCountViewHeader;
        this.buttonAboutRewards = buttonAboutRewards;
        this.buttonPromotionRules = buttonPromotionRules;
        this.cardViewBeta = cardViewBeta;
        this.imageViewClose = imageViewClose;
        this.rewardBonusesConverterView = rewardBonusesConverterView;
        this.textViewBonusLevelName = textViewBonusLevelName;
        this.textViewBonusesSubtitle = textViewBonusesSubtitle;
        this.textViewBonusesValue = textViewBonusesValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the rewards screen's header (layout profile_rewards_primary_bonus), included as "header". */
    @NonNull
    public static RewardsBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a failed lookup it still holds that view's id
        // for the error message.
        int id;
        // A labeled block gives all failures one exit: any break skips construction and falls
        // through to the throw, while success returns from inside.
        missingId: {
            id = R.id.bonusesCountViewHeader;
            // Lookups run in field order and the first null result stops the chain. For example,
            // if buttonAboutRewards is absent, id keeps that view's value and the later seven
            // lookups never run.
            BonusesCountView bonusesCountViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (bonusesCountViewHeader == null) break missingId;
            id = R.id.buttonAboutRewards;
            MaterialButton buttonAboutRewards = ViewBindings.findChildViewById(rootView, id);
            if (buttonAboutRewards == null) break missingId;
            id = R.id.buttonPromotionRules;
            MaterialButton buttonPromotionRules = ViewBindings.findChildViewById(rootView, id);
            if (buttonPromotionRules == null) break missingId;
            id = R.id.cardViewBeta;
            MaterialCardView cardViewBeta = ViewBindings.findChildViewById(rootView, id);
            if (cardViewBeta == null) break missingId;
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.rewardBonusesConverterView;
            RewardBonusesConverterView rewardBonusesConverterView = ViewBindings.findChildViewById(rootView, id);
            if (rewardBonusesConverterView == null) break missingId;
            id = R.id.textViewBonusLevelName;
            TextViewNoClipping textViewBonusLevelName = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusLevelName == null) break missingId;
            id = R.id.textViewBonusesSubtitle;
            TextView textViewBonusesSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusesSubtitle == null) break missingId;
            id = R.id.textViewBonusesValue;
            TextViewNoClipping textViewBonusesValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewBonusesValue == null) break missingId;
            // Reached only when all nine lookups succeed. If rootView is not a FrameLayout, this
            // cast throws ClassCastException rather than the NullPointerException below.
            return new RewardsBinding((FrameLayout) rootView, bonusesCountViewHeader, buttonAboutRewards, buttonPromotionRules,
                    cardViewBeta, imageViewClose, rewardBonusesConverterView, textViewBonusLevelName, textViewBonusesSubtitle,
                    textViewBonusesValue);
        }
        // Converts the failing numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause; a layout without one of these
        // views fails here at bind time instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

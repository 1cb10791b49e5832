/*
 * Builds a typed handle over a LinearLayout-rooted header that holds a rules button, two cards,
 * two ProgressCoinViews and a set of text views. The static bind method looks up thirteen children
 * by id under the given root, casts the root to LinearLayout and passes everything in order to the
 * constructor, which only stores the references. DetailScreenBinding keeps one of these as
 * headerBinding. Because nothing is checked beyond the casts, whatever bind finds is exactly what
 * the fields hold.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.tracker.presentation.view.ProgressCoinView;

public final class ChallengeProgressBinding implements ViewBinding {

    @NonNull
    public final MaterialButton buttonRules;

    @NonNull
    public final MaterialCardView cardViewHeader;

    @NonNull
    public final MaterialCardView cardViewTotalEarnings;

    /**
     * The daily and super coin views are both ProgressCoinView, so swapping them among the
     * constructor arguments compiles unnoticed.
     */
    @NonNull
    public final ProgressCoinView progressCoinViewDaily;

    @NonNull
    public final ProgressCoinView progressCoinViewSuper;

    @NonNull
    public final TextView textViewCurrentStepsDesc;

    /**
     * TextViewNoClipping is a distinct type from TextView, so for this field and
     * textViewSuperChallengeProgress the compiler does catch an argument placed in a TextView
     * slot.
     */
    @NonNull
    public final TextViewNoClipping textViewCurrentSteps;

    @NonNull
    public final TextView textViewChallengeReward;

    @NonNull
    public final TextView textViewSuperChallengeProgressDesc;

    @NonNull
    public final TextViewNoClipping textViewSuperChallengeProgress;

    @NonNull
    public final TextView textViewSuperChallengeReward;

    @NonNull
    public final TextView textViewMonthEarningsValue;

    @NonNull
    public final TextView textViewTotalEarningsValue;

    /**
     * The LinearLayout passed first to the constructor, and the view bind was called with.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Parameters are positional and many share a type: the six plain text views are all TextView, so their order
     * must match the fields.
     */
    public ChallengeProgressBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton buttonRules,
            @NonNull MaterialCardView cardViewHeader,
            @NonNull MaterialCardView cardViewTotalEarnings,
            @NonNull ProgressCoinView progressCoinViewDaily,
            @NonNull ProgressCoinView progressCoinViewSuper,
            @NonNull TextView textViewCurrentStepsDesc,
            @NonNull TextViewNoClipping textViewCurrentSteps,
            @NonNull TextView textViewChallengeReward,
            @NonNull TextView textViewSuperChallengeProgressDesc,
            @NonNull TextViewNoClipping textViewSuperChallengeProgress,
            @NonNull TextView textViewSuperChallengeReward,
            @NonNull TextView textViewMonthEarningsValue,
            @NonNull TextView textViewTotalEarningsValue
    ) {
        // Assignments only. A null that reaches a parameter is stored as is, because @NonNull is
        // not checked at runtime.
        this.root = root;
        this.buttonRules = buttonRules;
        this.cardViewHeader = cardViewHeader;
        this.cardViewTotalEarnings = cardViewTotalEarnings;
        this.progressCoinViewDaily = progressCoinViewDaily;
        this.progressCoinViewSuper = progressCoinViewSuper;
        this.textViewCurrentStepsDesc = textViewCurrentStepsDesc;
        this.textViewCurrentSteps = textViewCurrentSteps;
        this.textViewChallengeReward = textViewChallengeReward;
        this.textViewSuperChallengeProgressDesc = textViewSuperChallengeProgressDesc;
        this.textViewSuperChallengeProgress = textViewSuperChallengeProgress;
        this.textViewSuperChallengeReward = textViewSuperChallengeReward;
        this.textViewMonthEarningsValue = textViewMonthEarningsValue;
        this.textViewTotalEarningsValue = textViewTotalEarningsValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout that bind received, so getRoot() == rootView after
        // bind(rootView).
        return this.root;
    }

    /** The bonus history's header (res/layout/tracker_view_bonus_history_header.xml). */
    @NonNull
    public static ChallengeProgressBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless rootView is a LinearLayout. Each findViewById
        // infers its target type from the matching constructor parameter, so a child of the wrong
        // class fails at that call. An id that matches no view returns null and is stored in a
        // @NonNull field. The argument order must follow the constructor exactly.
        return new ChallengeProgressBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonRules),
                rootView.findViewById(R.id.cardViewHeader),
                rootView.findViewById(R.id.cardViewTotalEarnings),
                rootView.findViewById(R.id.progressCoinViewDaily),
                rootView.findViewById(R.id.progressCoinViewSuper),
                rootView.findViewById(R.id.textViewCurrentStepsDesc),
                rootView.findViewById(R.id.textViewCurrentSteps),
                rootView.findViewById(R.id.textViewChallengeReward),
                rootView.findViewById(R.id.textViewSuperChallengeProgressDesc),
                rootView.findViewById(R.id.textViewSuperChallengeProgress),
                rootView.findViewById(R.id.textViewSuperChallengeReward),
                rootView.findViewById(R.id.textViewMonthEarningsValue),
                rootView.findViewById(R.id.textViewTotalEarningsValue));
    }
}

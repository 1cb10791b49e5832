/*
 * Binds the scrolling challenge content, whose root is a NestedScrollView exposed as both rootView
 * and nestedScrollView. bind looks up by id the status badge, title, description, progress block,
 * two action buttons, two reward titles, details text and recommendations. It binds the regular
 * and super reward views through two separate RewardChallengeBinding instances. The private
 * constructor takes fifteen values after the root and stores them one to one.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding3.RewardChallengeBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.tracker.presentation.view.ProgressBlockView;

/** Binding for res/layout/tracker_content_challenge.xml (the challenge's status, progress, actions, rewards and recommendations). */
public final class TrackerContentChallengeBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout linearLayoutDarkBackground;
    @NonNull
    public final LinearLayout linearLayoutContent;
    @NonNull
    public final BadgeView badgeViewParticipatingStatus;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final ProgressBlockView progressBlockView;
    /**
     * The two action buttons share a type, as do the two reward titles and the two reward
     * bindings, so their order in bind must match the constructor.
     */
    @NonNull
    public final StatefulMaterialButton buttonPossibleActionTryAgain;
    @NonNull
    public final StatefulMaterialButton buttonPossibleActionFinish;
    @NonNull
    public final TextView textViewRegularRewardTitle;
    /**
     * Each reward gets its own RewardChallengeBinding, built from its own included view, so the
     * two bindings refer to different views.
     */
    @NonNull
    public final RewardChallengeBinding viewChallengeRegularReward;
    @NonNull
    public final TextView textViewSuperRewardTitle;
    @NonNull
    public final RewardChallengeBinding viewChallengeSuperReward;
    @NonNull
    public final TextView textViewDetails;
    /**
     * Typed as LinearLayout, so the view with id linearLayoutRecommendations must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout linearLayoutRecommendations;
    @NonNull
    public final RecyclerView recyclerViewRecommendations;

    private TrackerContentChallengeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout linearLayoutDarkBackground, @NonNull LinearLayout linearLayoutContent, @NonNull BadgeView badgeViewParticipatingStatus, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull ProgressBlockView progressBlockView, @NonNull StatefulMaterialButton buttonPossibleActionTryAgain, @NonNull StatefulMaterialButton buttonPossibleActionFinish, @NonNull TextView textViewRegularRewardTitle, @NonNull RewardChallengeBinding viewChallengeRegularReward, @NonNull TextView textViewSuperRewardTitle, @NonNull RewardChallengeBinding viewChallengeSuperReward, @NonNull TextView textViewDetails, @NonNull LinearLayout linearLayoutRecommendations, @NonNull RecyclerView recyclerViewRecommendations) {
        this.rootView = rootView;
        // Reuses the root rather than a looked-up view, because the layout's root is the scroll
        // view itself, and the constructor has no separate parameter for it.
        this.nestedScrollView = rootView;
        this.linearLayoutDarkBackground = linearLayoutDarkBackground;
        this.linearLayoutContent = linearLayoutContent;
        this.badgeViewParticipatingStatus = badgeViewParticipatingStatus;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.progressBlockView = progressBlockView;
        this.buttonPossibleActionTryAgain = buttonPossibleActionTryAgain;
        this.buttonPossibleActionFinish = buttonPossibleActionFinish;
        this.textViewRegularRewardTitle = textViewRegularRewardTitle;
        this.viewChallengeRegularReward = viewChallengeRegularReward;
        this.textViewSuperRewardTitle = textViewSuperRewardTitle;
        this.viewChallengeSuperReward = viewChallengeSuperReward;
        this.textViewDetails = textViewDetails;
        this.linearLayoutRecommendations = linearLayoutRecommendations;
        this.recyclerViewRecommendations = recyclerViewRecommendations;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerContentChallengeBinding bind(@NonNull View rootView) {
        // The cast is the first argument evaluated, so a root that is not a NestedScrollView
        // throws ClassCastException before any lookup or nested bind.
        return new TrackerContentChallengeBinding((NestedScrollView) rootView,
                rootView.findViewById(R.id.linearLayoutDarkBackground),
                rootView.findViewById(R.id.linearLayoutContent),
                rootView.findViewById(R.id.badgeViewParticipatingStatus),
                rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.textViewDescription),
                rootView.findViewById(R.id.progressBlockView),
                rootView.findViewById(R.id.buttonPossibleActionTryAgain),
                rootView.findViewById(R.id.buttonPossibleActionFinish),
                rootView.findViewById(R.id.textViewRegularRewardTitle),
                RewardChallengeBinding.bind(rootView.findViewById(R.id.viewChallengeRegularReward)),
                rootView.findViewById(R.id.textViewSuperRewardTitle),
                RewardChallengeBinding.bind(rootView.findViewById(R.id.viewChallengeSuperReward)),
                rootView.findViewById(R.id.textViewDetails),
                rootView.findViewById(R.id.linearLayoutRecommendations),
                rootView.findViewById(R.id.recyclerViewRecommendations));
    }
}

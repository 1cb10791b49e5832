/*
 * Holds every view of a content layout under a NestedScrollView root: a badge, two stateful
 * buttons, a material action button, two linear containers, a frame container, an inner scroll
 * view, a progress block, a recycler view, four text views and two nested reward bindings. It only
 * stores the references passed in; no lookup or inflation happens here.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import app.binding3.RewardChallengeBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.BadgeView;
import ru.belmevo.tracker.presentation.view.ProgressBlockView;

public final class TrackerContentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final StatefulMaterialButton primaryButton;

    @NonNull
    public final StatefulMaterialButton secondaryButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBlockView progressBlock;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RewardChallengeBinding firstReward;

    @NonNull
    public final RewardChallengeBinding secondReward;

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    /**
     * Argument order differs from field declaration order and contains many groups of the same
     * type: two NestedScrollViews (root and scrollView), two StatefulMaterialButtons, two
     * LinearLayouts, four TextViews and two RewardChallengeBindings. Swapping any pair within a
     * group still compiles and quietly rebinds the views, so callers must follow this parameter
     * list exactly.
     */
    public TrackerContentBinding(@NonNull NestedScrollView root, @NonNull BadgeView badge,
            @NonNull StatefulMaterialButton primaryButton, @NonNull StatefulMaterialButton secondaryButton,
            @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
            @NonNull FrameLayout frameContainer, @NonNull NestedScrollView scrollView,
            @NonNull ProgressBlockView progressBlock, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull MaterialButton actionButton, @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull TextView hintText, @NonNull RewardChallengeBinding firstReward,
            @NonNull RewardChallengeBinding secondReward) {
        // @NonNull is only an annotation here; nulls passed in are stored without a check.
        this.root = root;
        this.badge = badge;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.frameContainer = frameContainer;
        this.scrollView = scrollView;
        this.progressBlock = progressBlock;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.firstReward = firstReward;
        this.secondReward = secondReward;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer root, not scrollView, although both are NestedScrollView; code that
        // needs the inner one must use scrollView directly.
        return root;
    }

}

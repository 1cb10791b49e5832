/*
 * Holds a frame layout root for a quick start screen: three constraint layouts, two floating
 * action buttons, an overlay frame, guide background views, a StateViewFlipper, a title, four
 * plain divider views and a nested DashboardTutorialBinding. Every reference is set once through
 * the seventeen-parameter constructor and read through public final fields. getRoot returns only
 * the outer frame layout, and the nested binding's views are reached through guideInclude, not
 * through this class's fields.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.game.presentation.views.SpinsQuickStartGuideBackgroundView;
import ru.belmevo.game.presentation.views.TasksQuickStartGuideBackgroundView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with a root FrameLayout, quick start guide backgrounds and an included binding.
 */
public final class QuickStartScreenBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout spinsLayout;

    @NonNull
    public final ConstraintLayout tasksLayout;

    /**
     * This is a DashboardTutorialBinding object rather than a View, so the included views are
     * reached through its members instead of fields on this class.
     */
    @NonNull
    public final DashboardTutorialBinding guideInclude;

    @NonNull
    public final FloatingActionButton primaryFab;

    @NonNull
    public final FloatingActionButton secondaryFab;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final SpinsQuickStartGuideBackgroundView firstSpinsGuide;

    @NonNull
    public final SpinsQuickStartGuideBackgroundView secondSpinsGuide;

    @NonNull
    public final TasksQuickStartGuideBackgroundView tasksGuide;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final TextView titleText;

    /**
     * The four dividers are typed only as View, so only base View members are available on them
     * without a cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    /**
     * Many parameters share a type: three ConstraintLayouts, two floating action buttons, two
     * spins guides and four divider Views. A call that reorders any of those compiles but binds
     * the wrong view to each field, so callers must keep this order.
     */
    public QuickStartScreenBinding(
        @NonNull FrameLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout spinsLayout,
        @NonNull ConstraintLayout tasksLayout,
        @NonNull DashboardTutorialBinding guideInclude,
        @NonNull FloatingActionButton primaryFab,
        @NonNull FloatingActionButton secondaryFab,
        @NonNull FrameLayout overlayFrame,
        @NonNull SpinsQuickStartGuideBackgroundView firstSpinsGuide,
        @NonNull SpinsQuickStartGuideBackgroundView secondSpinsGuide,
        @NonNull TasksQuickStartGuideBackgroundView tasksGuide,
        @NonNull StateViewFlipper stateFlipper,
        @NonNull TextView titleText,
        @NonNull View firstDivider,
        @NonNull View secondDivider,
        @NonNull View thirdDivider,
        @NonNull View fourthDivider
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.spinsLayout = spinsLayout;
        this.tasksLayout = tasksLayout;
        this.guideInclude = guideInclude;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.overlayFrame = overlayFrame;
        this.firstSpinsGuide = firstSpinsGuide;
        this.secondSpinsGuide = secondSpinsGuide;
        this.tasksGuide = tasksGuide;
        this.stateFlipper = stateFlipper;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

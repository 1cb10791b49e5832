/*
 * Holds typed references to the game dashboard layout under a FrameLayout root. It covers a state
 * flipper, a nested content binding, a MotionLayout app bar with a toolbar frame, two floating
 * buttons and a blocking view. It also holds the quick-start guide pieces: the helper text, the
 * tasks and spins layouts, their guide backgrounds and dividers. bind casts the root and looks
 * each view up with findViewById. It binds the nested content by calling
 * GameLayoutDashboardContentBinding.bind on the view with id content, so that layout's views are
 * resolved in the same call.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.belmevo.game.presentation.views.TasksQuickStartGuideBackgroundView;
import ru.belmevo.game.presentation.views.SpinsQuickStartGuideBackgroundView;

/** Binding for res/layout/game_fragment_dashboard.xml. */
public final class GameFragmentDashboardBinding implements ViewBinding {

    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * This field is a binding object, not a view; its own getRoot returns the nested layout's root
     * view.
     */
    @NonNull
    public final GameLayoutDashboardContentBinding content;
    @NonNull
    public final MotionLayout appBarMotion;
    @NonNull
    public final android.widget.FrameLayout frameLayoutToolbar;
    @NonNull
    public final FloatingActionButton fabClose;
    @NonNull
    public final FloatingActionButton fabScrollTop;
    @NonNull
    public final View viewBlockContent;
    @NonNull
    public final android.widget.TextView textViewQsgTasksHelper;
    @NonNull
    public final android.widget.FrameLayout tasksLayout;
    @NonNull
    public final TasksQuickStartGuideBackgroundView tasksGuide;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final android.widget.FrameLayout spinsLayout;
    /**
     * Both spins guide views share one class and differ only by id, so each id must point to the
     * right one.
     */
    @NonNull
    public final SpinsQuickStartGuideBackgroundView secondSpinsGuide;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final SpinsQuickStartGuideBackgroundView firstSpinsGuide;
    @NonNull
    public final View secondDivider;

    /**
     * Many parameters share a type, such as FrameLayout, View and the spins guide class. A swapped
     * pair of arguments in bind would still compile and bind the wrong views.
     */
    private GameFragmentDashboardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull GameLayoutDashboardContentBinding content, @NonNull MotionLayout appBarMotion, @NonNull android.widget.FrameLayout frameLayoutToolbar, @NonNull FloatingActionButton fabClose, @NonNull FloatingActionButton fabScrollTop, @NonNull View viewBlockContent, @NonNull android.widget.TextView textViewQsgTasksHelper, @NonNull android.widget.FrameLayout tasksLayout, @NonNull TasksQuickStartGuideBackgroundView tasksGuide, @NonNull View fourthDivider, @NonNull android.widget.FrameLayout spinsLayout, @NonNull SpinsQuickStartGuideBackgroundView secondSpinsGuide, @NonNull View thirdDivider, @NonNull android.widget.FrameLayout contentLayout, @NonNull SpinsQuickStartGuideBackgroundView firstSpinsGuide, @NonNull View secondDivider) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
        this.appBarMotion = appBarMotion;
        this.frameLayoutToolbar = frameLayoutToolbar;
        this.fabClose = fabClose;
        this.fabScrollTop = fabScrollTop;
        this.viewBlockContent = viewBlockContent;
        this.textViewQsgTasksHelper = textViewQsgTasksHelper;
        this.tasksLayout = tasksLayout;
        this.tasksGuide = tasksGuide;
        this.fourthDivider = fourthDivider;
        this.spinsLayout = spinsLayout;
        this.secondSpinsGuide = secondSpinsGuide;
        this.thirdDivider = thirdDivider;
        this.contentLayout = contentLayout;
        this.firstSpinsGuide = firstSpinsGuide;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentDashboardBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right. The nested content bind therefore runs after
        // the state flipper lookup and before the other lookups, and anything it throws ends this
        // bind as well.
        return new GameFragmentDashboardBinding((android.widget.FrameLayout) rootView, rootView.findViewById(R.id.stateViewFlipper), GameLayoutDashboardContentBinding.bind(rootView.findViewById(R.id.content)), rootView.findViewById(R.id.appBarMotion), rootView.findViewById(R.id.frameLayoutToolbar), rootView.findViewById(R.id.fabClose), rootView.findViewById(R.id.fabScrollTop), rootView.findViewById(R.id.viewBlockContent), rootView.findViewById(R.id.textViewQsgTasksHelper), rootView.findViewById(R.id.tasksLayout), rootView.findViewById(R.id.tasksGuide), rootView.findViewById(R.id.fourthDivider), rootView.findViewById(R.id.spinsLayout), rootView.findViewById(R.id.secondSpinsGuide), rootView.findViewById(R.id.thirdDivider), rootView.findViewById(R.id.contentLayout), rootView.findViewById(R.id.firstSpinsGuide), rootView.findViewById(R.id.secondDivider));
    }
}

/*
 * Gives typed access to the dashboard screen's views. bind casts an inflated root to FrameLayout
 * and passes it to the private constructor, which looks up each view by id inside that root and
 * wraps the nested content layout in its own binding, so both bindings work on one view tree. All
 * fields are final and set once.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_dashboard.xml. */
public final class BdayFragmentDashboardBinding implements ViewBinding {

    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;
    @NonNull
    public final BdayLayoutDashboardContentBinding contentBinding;
    /** The content again, under the name the tutorial reads it by. */
    @NonNull
    public final BdayLayoutDashboardContentBinding navigationBinding;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton toolbarState;
    @NonNull
    public final View viewBlockContent;
    @NonNull
    public final android.widget.FrameLayout bottomLayout;
    @NonNull
    public final app.drawing.DrawersView tasksGuide;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final app.drawing.DrawersView prizesGuide;
    @NonNull
    public final View secondDivider;

    private BdayFragmentDashboardBinding(@NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById yields null for an id missing from the tree, so the @NonNull marks hold
        // only while the layout keeps every id.
        this.stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        // The content binding casts its argument to SwipeRefreshLayout, so the view with id
        // content must be one, or this line throws ClassCastException.
        this.contentBinding = BdayLayoutDashboardContentBinding.bind(rootView.findViewById(R.id.content));
        // Same object as contentBinding, so views reached through either field are the same views;
        // this line must follow the one above, as Java rejects reading a blank final field before
        // it is set.
        this.navigationBinding = contentBinding;
        this.toolbarState = rootView.findViewById(R.id.toolbarState);
        this.viewBlockContent = rootView.findViewById(R.id.viewBlockContent);
        this.bottomLayout = rootView.findViewById(R.id.bottomLayout);
        this.tasksGuide = rootView.findViewById(R.id.tasksGuide);
        this.thirdDivider = rootView.findViewById(R.id.thirdDivider);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.prizesGuide = rootView.findViewById(R.id.prizesGuide);
        this.secondDivider = rootView.findViewById(R.id.secondDivider);
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentDashboardBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout makes this cast throw ClassCastException before any
        // lookup runs.
        return new BdayFragmentDashboardBinding((android.widget.FrameLayout) rootView);
    }
}

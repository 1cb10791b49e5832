/*
 * Binds the dashboard's FrameLayout root together with the views of its quick start guide, which
 * sit in the same view tree as the dashboard content. bind looks up each quick start view by id
 * and binds the included dashboard content through TrackerContentDashboardBinding. It then passes
 * nineteen values to the private constructor, which stores them one to one. The guide has four
 * steps, and each step has its own ConstraintLayout, QuickStartGuideBackgroundView and helper View
 * field, so callers can address each step's views directly.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.quickstartguide.QuickStartGuideBackgroundView;

/** Binding for res/layout/fragment_tracker_dashboard.xml (the tracker dashboard: loading toolbar, state flipper, content, the blocking layer and the quick start guide over it). */
public final class FragmentTrackerDashboardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialToolbar toolbarLoading;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /** The included content (res/layout/tracker_content_dashboard.xml). */
    @NonNull
    public final TrackerContentDashboardBinding content;
    /**
     * Typed only as View, so a view of any class with id viewBlockContent satisfies the lookup.
     */
    @NonNull
    public final View viewBlockContent;
    /** The quick start guide steps: the character, the week, the day and the update hint. */
    @NonNull
    public final ConstraintLayout constraintLayoutQsgCharacter;
    @NonNull
    public final ConstraintLayout constraintLayoutQsgWeekly;
    @NonNull
    public final ConstraintLayout constraintLayoutQsgDaily;
    @NonNull
    public final ConstraintLayout constraintLayoutQsgUpdate;
    /**
     * The four backgrounds are named by number, not by step. bind takes them from the ids
     * backgroundOne to backgroundFour, in that order.
     */
    @NonNull
    public final QuickStartGuideBackgroundView backgroundOne;
    @NonNull
    public final QuickStartGuideBackgroundView backgroundTwo;
    @NonNull
    public final QuickStartGuideBackgroundView backgroundThree;
    @NonNull
    public final QuickStartGuideBackgroundView backgroundFour;
    /**
     * The four helper views are typed as View, so the layout may use any view class for them.
     */
    @NonNull
    public final View viewHelperCharacter;
    @NonNull
    public final View viewHelperWeekly;
    @NonNull
    public final View viewHelperDaily;
    @NonNull
    public final View viewHelperUpdate;
    /** The character step's hint. */
    @NonNull
    public final TextView titleText;
    /** The weekly step's hint. */
    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters are positional, and many share a type: four ConstraintLayout, four background
     * views, five plain View and two TextView. The compiler therefore does not catch a reordering
     * in bind, so each argument there must stay at the position of the field it fills.
     */
    private FragmentTrackerDashboardBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbarLoading, @NonNull StateViewFlipper stateViewFlipper, @NonNull TrackerContentDashboardBinding content, @NonNull View viewBlockContent, @NonNull ConstraintLayout constraintLayoutQsgCharacter, @NonNull ConstraintLayout constraintLayoutQsgWeekly, @NonNull ConstraintLayout constraintLayoutQsgDaily, @NonNull ConstraintLayout constraintLayoutQsgUpdate, @NonNull QuickStartGuideBackgroundView backgroundOne, @NonNull QuickStartGuideBackgroundView backgroundTwo, @NonNull QuickStartGuideBackgroundView backgroundThree, @NonNull QuickStartGuideBackgroundView backgroundFour, @NonNull View viewHelperCharacter, @NonNull View viewHelperWeekly, @NonNull View viewHelperDaily, @NonNull View viewHelperUpdate, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.toolbarLoading = toolbarLoading;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
        this.viewBlockContent = viewBlockContent;
        this.constraintLayoutQsgCharacter = constraintLayoutQsgCharacter;
        this.constraintLayoutQsgWeekly = constraintLayoutQsgWeekly;
        this.constraintLayoutQsgDaily = constraintLayoutQsgDaily;
        this.constraintLayoutQsgUpdate = constraintLayoutQsgUpdate;
        this.backgroundOne = backgroundOne;
        this.backgroundTwo = backgroundTwo;
        this.backgroundThree = backgroundThree;
        this.backgroundFour = backgroundFour;
        this.viewHelperCharacter = viewHelperCharacter;
        this.viewHelperWeekly = viewHelperWeekly;
        this.viewHelperDaily = viewHelperDaily;
        this.viewHelperUpdate = viewHelperUpdate;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * titleText and subtitleText are filled from the ids textViewQsgCharacterHint and
     * textViewQsgWeeklyHint. The daily and update steps have no hint field in this class.
     */
    @NonNull
    public static FragmentTrackerDashboardBinding bind(@NonNull View rootView) {
        // The included content is bound by its own bind before the constructor runs, so the
        // dashboard's inner views are reached through that nested binding rather than through
        // fields here.
        return new FragmentTrackerDashboardBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.toolbarLoading),
                rootView.findViewById(R.id.stateViewFlipper),
                TrackerContentDashboardBinding.bind(rootView.findViewById(R.id.content)),
                rootView.findViewById(R.id.viewBlockContent),
                rootView.findViewById(R.id.constraintLayoutQsgCharacter),
                rootView.findViewById(R.id.constraintLayoutQsgWeekly),
                rootView.findViewById(R.id.constraintLayoutQsgDaily),
                rootView.findViewById(R.id.constraintLayoutQsgUpdate),
                rootView.findViewById(R.id.backgroundOne),
                rootView.findViewById(R.id.backgroundTwo),
                rootView.findViewById(R.id.backgroundThree),
                rootView.findViewById(R.id.backgroundFour),
                rootView.findViewById(R.id.viewHelperCharacter),
                rootView.findViewById(R.id.viewHelperWeekly),
                rootView.findViewById(R.id.viewHelperDaily),
                rootView.findViewById(R.id.viewHelperUpdate),
                rootView.findViewById(R.id.textViewQsgCharacterHint),
                rootView.findViewById(R.id.textViewQsgWeeklyHint));
    }
}

/*
 * Groups the connected-tracker block under a LinearLayout root. It has no direct child views of
 * its own, only three nested bindings: day activity, regular challenge and super challenge. bind
 * casts the root and calls each nested bind on the view it finds by id. The regular challenge's
 * bind in turn binds the character view inside it.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_view_connected.xml (a connected tracker: the day's activity, the regular and the super challenge). */
public final class TrackerViewConnectedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TrackerViewDayActivityBinding viewDayActivity;
    @NonNull
    public final TrackerViewRegularChallengeBinding viewRegularChallenge;
    /**
     * The field name follows the id R.id.viewSuperRegularChallenge, while its type is
     * TrackerViewSuperChallengeBinding.
     */
    @NonNull
    public final TrackerViewSuperChallengeBinding viewSuperRegularChallenge;

    private TrackerViewConnectedBinding(@NonNull LinearLayout rootView, @NonNull TrackerViewDayActivityBinding viewDayActivity, @NonNull TrackerViewRegularChallengeBinding viewRegularChallenge, @NonNull TrackerViewSuperChallengeBinding viewSuperRegularChallenge) {
        this.rootView = rootView;
        this.viewDayActivity = viewDayActivity;
        this.viewRegularChallenge = viewRegularChallenge;
        this.viewSuperRegularChallenge = viewSuperRegularChallenge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerViewConnectedBinding bind(@NonNull View rootView) {
        // The nested bindings are built first, in argument order, so a failure in any of them
        // stops this binding from being created.
        return new TrackerViewConnectedBinding((LinearLayout) rootView,
                TrackerViewDayActivityBinding.bind(rootView.findViewById(R.id.viewDayActivity)),
                TrackerViewRegularChallengeBinding.bind(rootView.findViewById(R.id.viewRegularChallenge)),
                TrackerViewSuperChallengeBinding.bind(rootView.findViewById(R.id.viewSuperRegularChallenge)));
    }
}

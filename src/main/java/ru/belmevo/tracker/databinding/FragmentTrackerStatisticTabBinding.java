/*
 * Binds one statistics tab whose root is its StateViewFlipper, so getRoot and
 * stateViewFlipperStatisticTab return the same object. bind casts the root once for each of these
 * two fields. It binds the child with id content through TrackerContentStatisticTabBinding, and
 * the tab's inner views are reached through that binding.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_tracker_statistic_tab.xml (one statistics tab). */
public final class FragmentTrackerStatisticTabBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;
    @NonNull
    public final StateViewFlipper stateViewFlipperStatisticTab;
    @NonNull
    public final TrackerContentStatisticTabBinding content;

    private FragmentTrackerStatisticTabBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper stateViewFlipperStatisticTab, @NonNull TrackerContentStatisticTabBinding content) {
        this.rootView = rootView;
        this.stateViewFlipperStatisticTab = stateViewFlipperStatisticTab;
        this.content = content;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerStatisticTabBinding bind(@NonNull View rootView) {
        return new FragmentTrackerStatisticTabBinding((StateViewFlipper) rootView, (StateViewFlipper) rootView,
                TrackerContentStatisticTabBinding.bind(rootView.findViewById(R.id.content)));
    }
}

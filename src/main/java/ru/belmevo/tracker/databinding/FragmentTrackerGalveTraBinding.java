/*
 * Binds the tracker's bonus history screen: the outer StateViewFlipper, a header container with a
 * ChallengeProgressBinding, and the previous and next month buttons around the selected-month
 * button. It also binds a second StateViewFlipper, stateViewFlipperGalveTra, and the RecyclerView.
 * bind casts the root to LinearLayout and finds each view by id. It binds the included header
 * through ChallengeProgressBinding, so the header's own views are reached through
 * viewLayoutHeader. The private constructor stores the ten values in parameter order.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding3.ChallengeProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_tracker_bonus_history.xml (the bonus history: header, month switcher, calendar). */
public final class FragmentTrackerGalveTraBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * linearLayoutContentHeader is a view, while viewLayoutHeader below is a binding object built
     * from the view with id viewLayoutHeader, not a View itself.
     */
    @NonNull
    public final LinearLayout linearLayoutContentHeader;
    @NonNull
    public final ChallengeProgressBinding viewLayoutHeader;
    @NonNull
    public final ImageButton imageButtonPrevMonth;
    @NonNull
    public final MaterialButton buttonSelectedMonth;
    @NonNull
    public final ImageButton imageButtonNextMonth;
    /**
     * A separate instance from stateViewFlipper, bound from its own id, so callers must pick the
     * flipper they mean to switch.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipperGalveTra;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Two ImageButton parameters and two StateViewFlipper parameters share types, so their order
     * in bind must match this list.
     */
    private FragmentTrackerGalveTraBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull LinearLayout linearLayoutContentHeader, @NonNull ChallengeProgressBinding viewLayoutHeader, @NonNull ImageButton imageButtonPrevMonth, @NonNull MaterialButton buttonSelectedMonth, @NonNull ImageButton imageButtonNextMonth, @NonNull StateViewFlipper stateViewFlipperGalveTra, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.linearLayoutContentHeader = linearLayoutContentHeader;
        this.viewLayoutHeader = viewLayoutHeader;
        this.imageButtonPrevMonth = imageButtonPrevMonth;
        this.buttonSelectedMonth = buttonSelectedMonth;
        this.imageButtonNextMonth = imageButtonNextMonth;
        this.stateViewFlipperGalveTra = stateViewFlipperGalveTra;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerGalveTraBinding bind(@NonNull View rootView) {
        return new FragmentTrackerGalveTraBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.stateViewFlipper),
                rootView.findViewById(R.id.linearLayoutContentHeader),
                ChallengeProgressBinding.bind(rootView.findViewById(R.id.viewLayoutHeader)),
                rootView.findViewById(R.id.imageButtonPrevMonth),
                rootView.findViewById(R.id.buttonSelectedMonth),
                rootView.findViewById(R.id.imageButtonNextMonth),
                rootView.findViewById(R.id.stateViewFlipperGalveTra),
                rootView.findViewById(R.id.recyclerView));
    }
}

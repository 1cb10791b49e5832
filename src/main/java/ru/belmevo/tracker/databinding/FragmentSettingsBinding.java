/*
 * Binds the settings screen: the toolbar, a CoordinatorLayout, the StateViewFlipper and the
 * included settings content. bind casts the root to LinearLayout and finds the first three by id.
 * It binds the view with id contentSettings through TrackerContentSettingsBinding, so the children
 * of that layout are reached through contentSettings rather than through fields here.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_settings.xml (the tracker's settings). */
public final class FragmentSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final TrackerContentSettingsBinding contentSettings;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull CoordinatorLayout coordinatorLayout, @NonNull StateViewFlipper stateViewFlipper, @NonNull TrackerContentSettingsBinding contentSettings) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.stateViewFlipper = stateViewFlipper;
        this.contentSettings = contentSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The nested binding is built while the arguments are evaluated, before the constructor runs.
     * A root that is not a LinearLayout throws ClassCastException.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        return new FragmentSettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.coordinatorLayout),
                rootView.findViewById(R.id.stateViewFlipper),
                TrackerContentSettingsBinding.bind(rootView.findViewById(R.id.contentSettings)));
    }
}

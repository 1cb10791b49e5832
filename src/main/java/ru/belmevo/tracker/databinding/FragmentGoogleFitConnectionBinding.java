/*
 * Gives the Google Fit connection fragment typed access to its toolbar, its StateViewFlipper and
 * the included content layout. bind keeps the root as a plain View and finds the toolbar and
 * flipper by id. It binds the view with id content through
 * TrackerContentGoogleFitConnectionBinding, so that layout's own children are reached through
 * content.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_google_fit_connection.xml (the Google Fit connection screen): toolbar, state flipper, content. */
public final class FragmentGoogleFitConnectionBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /** The included content (res/layout/tracker_content_google_fit_connection.xml). */
    @NonNull
    public final TrackerContentGoogleFitConnectionBinding content;

    private FragmentGoogleFitConnectionBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull TrackerContentGoogleFitConnectionBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The nested bind runs while the arguments are evaluated, before this constructor, so a
     * failure inside the included layout surfaces from this call.
     */
    @NonNull
    public static FragmentGoogleFitConnectionBinding bind(@NonNull View rootView) {
        return new FragmentGoogleFitConnectionBinding(rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.stateViewFlipper),
                TrackerContentGoogleFitConnectionBinding.bind(rootView.findViewById(R.id.content)));
    }
}

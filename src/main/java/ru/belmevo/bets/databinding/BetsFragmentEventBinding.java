/*
 * Gives typed access to a predictions event screen: a content section with its own binding, a
 * state flipper and a toolbar, all found under a LinearLayout root. bind() casts the root before
 * the constructor does the lookups, so a root of another type fails with ClassCastException before
 * any lookup runs.
 */
package ru.belmevo.bets.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Views of res/layout/bets_fragment_event.xml (an event of the predictions). */
public final class BetsFragmentEventBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BetsLayoutEventContentBinding layoutContent;
    @NonNull
    public final StateViewFlipper stateViewFlipperBetsEvent;
    @NonNull
    public final MaterialToolbar toolbar;

    private BetsFragmentEventBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The view with id layoutContent is passed to BetsLayoutEventContentBinding.bind, which
        // builds its own references from it.
        this.layoutContent = BetsLayoutEventContentBinding.bind(rootView.findViewById(R.id.layoutContent));
        this.stateViewFlipperBetsEvent = rootView.findViewById(R.id.stateViewFlipperBetsEvent);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsFragmentEventBinding bind(@NonNull View rootView) {
        return new BetsFragmentEventBinding((LinearLayout) rootView);
    }
}

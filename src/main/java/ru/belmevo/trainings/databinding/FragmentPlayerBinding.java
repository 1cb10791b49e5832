/*
 * Wraps the fragment_player layout so callers reach its views through fields instead of repeated
 * id lookups. inflate builds the view tree from the layout and passes the root to bind. bind finds
 * the toolbar, the state flipper and the player view by id, and the private constructor stores
 * them next to the LinearLayout root. A caller can also skip inflation and call bind on a view it
 * already has.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_player.xml: the views the code looks up. */
public final class FragmentPlayerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final PlayerView playerView;

    private FragmentPlayerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container and no attach, so the returned root has no layout params from a parent
        // and is not part of any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the addView below does that step instead.
        // Passing parent still lets the inflater build layout params suited to that container.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        PlayerView playerView = rootView.findViewById(R.id.playerView);
        // Throws ClassCastException unless rootView is a LinearLayout. The three lookups above are
        // not checked, so an id missing from this tree leaves its field null.
        return new FragmentPlayerBinding((LinearLayout) rootView, toolbar, stateViewFlipper, playerView);
    }
}

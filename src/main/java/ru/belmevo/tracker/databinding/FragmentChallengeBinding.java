/*
 * Holds the challenge screen's views under a FrameLayout root: a background image, a plain View
 * named imageGradientView, a state flipper, a nested content binding, the toolbar and the stateful
 * action button. bind fetches each child by ID. It builds the nested
 * TrackerContentChallengeBinding from the contentChallenge child before constructing this binding.
 * Callers inflate the layout themselves.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Binding for res/layout/fragment_challenge.xml (a challenge over its picture, with the "take part" button). */
public final class FragmentChallengeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageViewBackground;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View imageGradientView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * A separate binding object built from the contentChallenge child, not the child view itself.
     */
    @NonNull
    public final TrackerContentChallengeBinding contentChallenge;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StatefulMaterialButton buttonPossibleActionTry;

    private FragmentChallengeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewBackground, @NonNull View imageGradientView, @NonNull StateViewFlipper stateViewFlipper, @NonNull TrackerContentChallengeBinding contentChallenge, @NonNull MaterialToolbar toolbar, @NonNull StatefulMaterialButton buttonPossibleActionTry) {
        this.rootView = rootView;
        this.imageViewBackground = imageViewBackground;
        this.imageGradientView = imageGradientView;
        this.stateViewFlipper = stateViewFlipper;
        this.contentChallenge = contentChallenge;
        this.toolbar = toolbar;
        this.buttonPossibleActionTry = buttonPossibleActionTry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeBinding bind(@NonNull View rootView) {
        // Java evaluates these arguments left to right, so the nested binding is built after the
        // first three lookups and before the toolbar lookup. Any exception it throws stops
        // construction.
        return new FragmentChallengeBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.imageViewBackground),
                rootView.findViewById(R.id.imageGradientView),
                rootView.findViewById(R.id.stateViewFlipper),
                TrackerContentChallengeBinding.bind(rootView.findViewById(R.id.contentChallenge)),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.buttonPossibleActionTry));
    }
}

/*
 * Gives typed access to the quiz screen: a toolbar, a state flipper and the question content. bind
 * performs every lookup itself and passes the results to a constructor that only stores them,
 * wrapping the content view in its own binding first.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_quiz.xml (a quiz). */
public final class BdayFragmentQuizBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final BdayLayoutQuizContentBinding content;

    private BdayFragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull BdayLayoutQuizContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentQuizBinding bind(@NonNull View rootView) {
        // Arguments evaluate left to right, so a root that is not a LinearLayout throws before any
        // lookup; the view with id content must be a FrameLayout for the nested bind's cast.
        return new BdayFragmentQuizBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.stateViewFlipper),
                BdayLayoutQuizContentBinding.bind(rootView.findViewById(R.id.content)));
    }
}

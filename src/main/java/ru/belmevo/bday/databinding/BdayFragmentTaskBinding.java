/*
 * Gives typed access to a task sheet's views: a state flipper, the task content and a close
 * button. bind looks up each by id, wraps the content view in its own binding, and hands all of
 * them to a constructor that only stores them.
 */
package ru.belmevo.bday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/bday_fragment_task.xml (a task's bottom sheet). */
public final class BdayFragmentTaskBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final BdayLayoutTaskContentBinding content;
    @NonNull
    public final ImageButton buttonClose;

    private BdayFragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper,
            @NonNull BdayLayoutTaskContentBinding content, @NonNull ImageButton buttonClose) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
        this.buttonClose = buttonClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentTaskBinding bind(@NonNull View rootView) {
        // The root cast is evaluated first, so a root that is not a FrameLayout throws
        // ClassCastException before any lookup runs.
        return new BdayFragmentTaskBinding((FrameLayout) rootView, rootView.findViewById(R.id.stateViewFlipper),
                BdayLayoutTaskContentBinding.bind(rootView.findViewById(R.id.content)),
                rootView.findViewById(R.id.buttonClose));
    }
}

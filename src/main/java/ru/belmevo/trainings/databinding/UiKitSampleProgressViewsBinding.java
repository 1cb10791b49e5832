/*
 * Binds a LinearLayout root to six TrainingProgressView children found by id. bind looks them up
 * one after another, and the first absent one ends the method with the NullPointerException built
 * by missing, naming that id. Only when all six are found is the holder constructed, and
 * afterwards callers read the six public fields instead of searching again. The shared id variable
 * is what lets missing report exactly the lookup that failed.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import ru.belmevo.trainings.presentation.view.TrainingProgressView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * The progress views block of fragment_ui_kit_sample.xml (its six training progress samples).
 */
public final class UiKitSampleProgressViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TrainingProgressView trainingProgressViewEmpty110;

    @NonNull
    public final TrainingProgressView trainingProgressViewEmpty128;

    @NonNull
    public final TrainingProgressView trainingProgressViewProcess110;

    @NonNull
    public final TrainingProgressView trainingProgressViewProcess128;

    @NonNull
    public final TrainingProgressView trainingProgressViewFilled110;

    @NonNull
    public final TrainingProgressView trainingProgressViewFilled128;

    /**
     * Only bind calls this; the parameters follow field declaration order, and since all six share
     * a type, a swapped argument would compile and silently bind the wrong view.
     */
    private UiKitSampleProgressViewsBinding(@NonNull LinearLayout rootView, @NonNull TrainingProgressView trainingProgressViewEmpty110, @NonNull TrainingProgressView trainingProgressViewEmpty128, @NonNull TrainingProgressView trainingProgressViewProcess110, @NonNull TrainingProgressView trainingProgressViewProcess128, @NonNull TrainingProgressView trainingProgressViewFilled110, @NonNull TrainingProgressView trainingProgressViewFilled128) {
        this.rootView = rootView;
        this.trainingProgressViewEmpty110 = trainingProgressViewEmpty110;
        this.trainingProgressViewEmpty128 = trainingProgressViewEmpty128;
        this.trainingProgressViewProcess110 = trainingProgressViewProcess110;
        this.trainingProgressViewProcess128 = trainingProgressViewProcess128;
        this.trainingProgressViewFilled110 = trainingProgressViewFilled110;
        this.trainingProgressViewFilled128 = trainingProgressViewFilled128;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiKitSampleProgressViewsBinding bind(@NonNull View rootView) {
        // id starts at 0 and is overwritten before every lookup, so whenever a check fails it
        // holds the id that was just searched.
        int id = 0;
        id = R.id.trainingProgressViewEmpty110;
        // findChildViewById searches the root's descendants but not the root itself.
        TrainingProgressView trainingProgressViewEmpty110 = ViewBindings.findChildViewById(rootView, id);
        // A failure ends bind at once and later views are never looked up: if Process110 and
        // Filled128 were both absent, the message would name only trainingProgressViewProcess110.
        if (trainingProgressViewEmpty110 == null) throw missing(rootView, id);
        id = R.id.trainingProgressViewEmpty128;
        TrainingProgressView trainingProgressViewEmpty128 = ViewBindings.findChildViewById(rootView, id);
        if (trainingProgressViewEmpty128 == null) throw missing(rootView, id);
        id = R.id.trainingProgressViewProcess110;
        TrainingProgressView trainingProgressViewProcess110 = ViewBindings.findChildViewById(rootView, id);
        if (trainingProgressViewProcess110 == null) throw missing(rootView, id);
        id = R.id.trainingProgressViewProcess128;
        TrainingProgressView trainingProgressViewProcess128 = ViewBindings.findChildViewById(rootView, id);
        if (trainingProgressViewProcess128 == null) throw missing(rootView, id);
        id = R.id.trainingProgressViewFilled110;
        TrainingProgressView trainingProgressViewFilled110 = ViewBindings.findChildViewById(rootView, id);
        if (trainingProgressViewFilled110 == null) throw missing(rootView, id);
        id = R.id.trainingProgressViewFilled128;
        TrainingProgressView trainingProgressViewFilled128 = ViewBindings.findChildViewById(rootView, id);
        // Passing this last check means all six views exist below the root.
        if (trainingProgressViewFilled128 == null) throw missing(rootView, id);

        // The root must be a LinearLayout for the cast to succeed.
        return new UiKitSampleProgressViewsBinding((LinearLayout) rootView, trainingProgressViewEmpty110, trainingProgressViewEmpty128, trainingProgressViewProcess110, trainingProgressViewProcess128, trainingProgressViewFilled110, trainingProgressViewFilled128);
    }

    /**
     * missing returns the exception and bind throws it; getResourceName turns the numeric id into
     * its package:id/name form for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds a LinearLayout root and two TextViews, one for progress and one for status, found by id.
 * It offers bind and no inflate, so the caller must already have the view tree in hand before
 * creating it.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/None.xml (the part with id content). */
public final class ContentTrainingProfileFinishBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewProgress;

    @NonNull
    public final TextView textViewStatus;

    private ContentTrainingProfileFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewProgress, @NonNull TextView textViewStatus) {
        this.rootView = rootView;
        this.textViewProgress = textViewProgress;
        this.textViewStatus = textViewStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The two lookups are independent of each other; the root is then cast to LinearLayout, which
     * throws ClassCastException for any other view type.
     */
    @NonNull
    public static ContentTrainingProfileFinishBinding bind(@NonNull View rootView) {
        TextView textViewProgress = rootView.findViewById(R.id.textViewProgress);
        TextView textViewStatus = rootView.findViewById(R.id.textViewStatus);
        return new ContentTrainingProfileFinishBinding((LinearLayout) rootView, textViewProgress, textViewStatus);
    }
}

/*
 * Holds the exercise item's image and label alongside its LinearLayout root; bind is the only way
 * to build one and expects an already inflated tree.
 */
package ru.belmevo.trainings.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;

/** Binding for res/layout/item_exercise.xml (an exercise of a training). */
public final class ItemExerciseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView label;

    private ItemExerciseBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExerciseBinding bind(@NonNull View rootView) {
        // The root cast requires a LinearLayout. The two children are looked up by id, cast to the
        // constructor's parameter types, and stored even when a lookup returns null.
        return new ItemExerciseBinding((LinearLayout) rootView, rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.label));
    }
}

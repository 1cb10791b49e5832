/*
 * Holds the views of a training plate item, all under a MaterialCardView root: title, icon,
 * duration and fitness level texts, a like button with a progress bar, a point view and a badge.
 * inflate builds the tree from R.layout.item_plate_training and hands it to bind. bind looks up
 * the eight children by id and passes them to the private constructor. The root field is public
 * and is also what getRoot returns.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** Binding for res/layout/item_plate_training.xml (a training's plate in a dashboard compilation). */
public final class ItemPlateTrainingBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final ShapeableImageView imageViewIcon;
    @NonNull
    public final TextView textViewDuration;
    @NonNull
    public final TextView textViewFitnessLevel;
    @NonNull
    public final FloatingActionButton fabLike;
    @NonNull
    public final View viewPoint;
    @NonNull
    public final ProgressBar progressBarFavorite;
    @NonNull
    public final BadgeView badgeView;

    private ItemPlateTrainingBinding(@NonNull MaterialCardView root, @NonNull TextView textViewTitle,
            @NonNull ShapeableImageView imageViewIcon, @NonNull TextView textViewDuration,
            @NonNull TextView textViewFitnessLevel, @NonNull FloatingActionButton fabLike, @NonNull View viewPoint,
            @NonNull ProgressBar progressBarFavorite, @NonNull BadgeView badgeView) {
        this.root = root;
        this.textViewTitle = textViewTitle;
        this.imageViewIcon = imageViewIcon;
        this.textViewDuration = textViewDuration;
        this.textViewFitnessLevel = textViewFitnessLevel;
        this.fabLike = fabLike;
        this.viewPoint = viewPoint;
        this.progressBarFavorite = progressBarFavorite;
        this.badgeView = badgeView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemPlateTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but not attached. It is added by
        // hand only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_plate_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlateTrainingBinding bind(@NonNull View rootView) {
        // Each findViewById result is cast to the matching constructor parameter's type, so a view
        // of another class under an id throws ClassCastException, and an absent id stores null.
        // The root itself must be a MaterialCardView.
        return new ItemPlateTrainingBinding((MaterialCardView) rootView, rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.imageViewIcon), rootView.findViewById(R.id.textViewDuration),
                rootView.findViewById(R.id.textViewFitnessLevel), rootView.findViewById(R.id.fabLike),
                rootView.findViewById(R.id.viewPoint), rootView.findViewById(R.id.progressBarFavorite),
                rootView.findViewById(R.id.badgeView));
    }
}

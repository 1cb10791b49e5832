/*
 * Keeps typed references to a NestedScrollView root and eighteen views found beneath it by id:
 * four image views, eight text views, a plain divider view, two frame layouts, a progress bar and
 * two material buttons. The class offers no inflate, so a caller already holding the view tree
 * calls bind, which looks each view up once and passes them all, in a fixed order, to the private
 * constructor. From then on code reads the public final fields instead of searching the tree
 * again, and getRoot hands back the scroll container for adding or removing the whole block.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/None.xml (the part with id layoutFinishedTraining). */
public final class LayoutFinishedTrainingBinding implements ViewBinding {

    /**
     * The scroll container given to bind; getRoot returns this same instance, not a copy or
     * wrapper.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView imageViewBackgroundCircleFinishedTraining;

    @NonNull
    public final ImageView imageViewBackgroundImageFinishedTraining;

    @NonNull
    public final ImageView imageViewFinishedTrainingImage;

    @NonNull
    public final TextView textViewFinishedTrainingTitle;

    @NonNull
    public final TextView textViewFinishedTrainingDescription;

    @NonNull
    public final TextView textViewFinishedTrainingAdditionalText;

    /**
     * Declared as plain View, so whatever view class carries this id is accepted.
     */
    @NonNull
    public final View viewDividerFinishedTraining;

    @NonNull
    public final TextView textViewFinishedSpentCaloriesValue;

    @NonNull
    public final TextView textViewFinishedSpentMinutesValue;

    @NonNull
    public final TextView textViewFinishedTrainingMinutesText;

    @NonNull
    public final FrameLayout frameLayoutFinishedTrainingFavorite;

    /**
     * Typed as ProgressBar, so the view with this id must be a ProgressBar or a subclass of it.
     */
    @NonNull
    public final ProgressBar progressBarFavorite;

    @NonNull
    public final ImageView imageViewFinishedTrainingFavorite;

    @NonNull
    public final TextView textViewFinishedTrainingFavoritesText;

    @NonNull
    public final FrameLayout frameLayoutFinishedTrainingShare;

    @NonNull
    public final TextView textViewFinishedTrainingShareText;

    /**
     * Both buttons are typed as MaterialButton, so plain Button views with these ids would fail
     * the lookup's cast.
     */
    @NonNull
    public final MaterialButton buttonAccent;

    @NonNull
    public final MaterialButton buttonNotAccent;

    /**
     * Only bind calls this constructor; its nineteen parameters follow the field order, so adding
     * a view means changing the field, this signature and the call at the end of bind together.
     */
    private LayoutFinishedTrainingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageViewBackgroundCircleFinishedTraining, @NonNull ImageView imageViewBackgroundImageFinishedTraining, @NonNull ImageView imageViewFinishedTrainingImage, @NonNull TextView textViewFinishedTrainingTitle, @NonNull TextView textViewFinishedTrainingDescription, @NonNull TextView textViewFinishedTrainingAdditionalText, @NonNull View viewDividerFinishedTraining, @NonNull TextView textViewFinishedSpentCaloriesValue, @NonNull TextView textViewFinishedSpentMinutesValue, @NonNull TextView textViewFinishedTrainingMinutesText, @NonNull FrameLayout frameLayoutFinishedTrainingFavorite, @NonNull ProgressBar progressBarFavorite, @NonNull ImageView imageViewFinishedTrainingFavorite, @NonNull TextView textViewFinishedTrainingFavoritesText, @NonNull FrameLayout frameLayoutFinishedTrainingShare, @NonNull TextView textViewFinishedTrainingShareText, @NonNull MaterialButton buttonAccent, @NonNull MaterialButton buttonNotAccent) {
        this.rootView = rootView;
        this.imageViewBackgroundCircleFinishedTraining = imageViewBackgroundCircleFinishedTraining;
        this.imageViewBackgroundImageFinishedTraining = imageViewBackgroundImageFinishedTraining;
        this.imageViewFinishedTrainingImage = imageViewFinishedTrainingImage;
        this.textViewFinishedTrainingTitle = textViewFinishedTrainingTitle;
        this.textViewFinishedTrainingDescription = textViewFinishedTrainingDescription;
        this.textViewFinishedTrainingAdditionalText = textViewFinishedTrainingAdditionalText;
        this.viewDividerFinishedTraining = viewDividerFinishedTraining;
        this.textViewFinishedSpentCaloriesValue = textViewFinishedSpentCaloriesValue;
        this.textViewFinishedSpentMinutesValue = textViewFinishedSpentMinutesValue;
        this.textViewFinishedTrainingMinutesText = textViewFinishedTrainingMinutesText;
        this.frameLayoutFinishedTrainingFavorite = frameLayoutFinishedTrainingFavorite;
        this.progressBarFavorite = progressBarFavorite;
        this.imageViewFinishedTrainingFavorite = imageViewFinishedTrainingFavorite;
        this.textViewFinishedTrainingFavoritesText = textViewFinishedTrainingFavoritesText;
        this.frameLayoutFinishedTrainingShare = frameLayoutFinishedTrainingShare;
        this.textViewFinishedTrainingShareText = textViewFinishedTrainingShareText;
        this.buttonAccent = buttonAccent;
        this.buttonNotAccent = buttonNotAccent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * bind is the only way to obtain this holder: it never inflates, so the caller must pass the
     * NestedScrollView that roots the block.
     */
    @NonNull
    public static LayoutFinishedTrainingBinding bind(@NonNull View rootView) {
        // Each findViewById searches the root and every descendant and returns the first match;
        // the generic result is cast to the local variable's type, so a view of another class
        // throws ClassCastException at that assignment.
        ImageView imageViewBackgroundCircleFinishedTraining = rootView.findViewById(R.id.imageViewBackgroundCircleFinishedTraining);
        ImageView imageViewBackgroundImageFinishedTraining = rootView.findViewById(R.id.imageViewBackgroundImageFinishedTraining);
        ImageView imageViewFinishedTrainingImage = rootView.findViewById(R.id.imageViewFinishedTrainingImage);
        TextView textViewFinishedTrainingTitle = rootView.findViewById(R.id.textViewFinishedTrainingTitle);
        TextView textViewFinishedTrainingDescription = rootView.findViewById(R.id.textViewFinishedTrainingDescription);
        TextView textViewFinishedTrainingAdditionalText = rootView.findViewById(R.id.textViewFinishedTrainingAdditionalText);
        // The divider is looked up as View, the one lookup here with no narrower type to satisfy.
        View viewDividerFinishedTraining = rootView.findViewById(R.id.viewDividerFinishedTraining);
        TextView textViewFinishedSpentCaloriesValue = rootView.findViewById(R.id.textViewFinishedSpentCaloriesValue);
        TextView textViewFinishedSpentMinutesValue = rootView.findViewById(R.id.textViewFinishedSpentMinutesValue);
        TextView textViewFinishedTrainingMinutesText = rootView.findViewById(R.id.textViewFinishedTrainingMinutesText);
        // The two frame layouts are fetched by their own ids, so callers can reach each container
        // directly rather than through the views inside it.
        FrameLayout frameLayoutFinishedTrainingFavorite = rootView.findViewById(R.id.frameLayoutFinishedTrainingFavorite);
        ProgressBar progressBarFavorite = rootView.findViewById(R.id.progressBarFavorite);
        ImageView imageViewFinishedTrainingFavorite = rootView.findViewById(R.id.imageViewFinishedTrainingFavorite);
        TextView textViewFinishedTrainingFavoritesText = rootView.findViewById(R.id.textViewFinishedTrainingFavoritesText);
        FrameLayout frameLayoutFinishedTrainingShare = rootView.findViewById(R.id.frameLayoutFinishedTrainingShare);
        TextView textViewFinishedTrainingShareText = rootView.findViewById(R.id.textViewFinishedTrainingShareText);
        // The buttons' lookups come last; the order of lookups does not change the result, since
        // each reads the same tree independently.
        MaterialButton buttonAccent = rootView.findViewById(R.id.buttonAccent);
        MaterialButton buttonNotAccent = rootView.findViewById(R.id.buttonNotAccent);
        // The root is cast to NestedScrollView, so passing a child or a wrapper of it throws
        // ClassCastException; the arguments must stay in the constructor's parameter order because
        // several share a type and would be swapped silently.
        return new LayoutFinishedTrainingBinding((NestedScrollView) rootView, imageViewBackgroundCircleFinishedTraining, imageViewBackgroundImageFinishedTraining, imageViewFinishedTrainingImage, textViewFinishedTrainingTitle, textViewFinishedTrainingDescription, textViewFinishedTrainingAdditionalText, viewDividerFinishedTraining, textViewFinishedSpentCaloriesValue, textViewFinishedSpentMinutesValue, textViewFinishedTrainingMinutesText, frameLayoutFinishedTrainingFavorite, progressBarFavorite, imageViewFinishedTrainingFavorite, textViewFinishedTrainingFavoritesText, frameLayoutFinishedTrainingShare, textViewFinishedTrainingShareText, buttonAccent, buttonNotAccent);
    }
}

/*
 * Gives typed access to the goal tag item: two cards, a label, and foreground and background
 * images inside a FrameLayout root. The inflate overloads inflate R.layout.item_goal_tag and
 * delegate to bind. bind finds the five children by id and passes them, with the root, to the
 * private constructor. The resulting final fields stay bound to that one tree.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** Binding for res/layout/item_goal_tag.xml: the views the code looks up. */
public final class ItemGoalTagBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView imageViewForegroundImage;

    @NonNull
    public final ImageView imageViewBackgroundImage;

    private ItemGoalTagBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard, @NonNull TextView label, @NonNull ImageView imageViewForegroundImage, @NonNull ImageView imageViewBackgroundImage) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.label = label;
        this.imageViewForegroundImage = imageViewForegroundImage;
        this.imageViewBackgroundImage = imageViewBackgroundImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoalTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoalTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params only. The root is added to it afterwards if
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_goal_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoalTagBinding bind(@NonNull View rootView) {
        // Each result is cast to its local variable's type, throwing ClassCastException on a
        // mismatch, while an absent id leaves that field null. The ids carry the same names as the
        // fields.
        MaterialCardView firstCard = rootView.findViewById(R.id.firstCard);
        MaterialCardView secondCard = rootView.findViewById(R.id.secondCard);
        TextView label = rootView.findViewById(R.id.label);
        ImageView imageViewForegroundImage = rootView.findViewById(R.id.imageViewForegroundImage);
        ImageView imageViewBackgroundImage = rootView.findViewById(R.id.imageViewBackgroundImage);
        return new ItemGoalTagBinding((FrameLayout) rootView, firstCard, secondCard, label, imageViewForegroundImage, imageViewBackgroundImage);
    }
}

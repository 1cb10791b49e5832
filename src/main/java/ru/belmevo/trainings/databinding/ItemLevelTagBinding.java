/*
 * Gives typed access to the level tag item: a card, name and description texts, and a picture
 * inside a FrameLayout root. Both inflate overloads inflate R.layout.item_level_tag and call bind.
 * bind looks up the four children by id and stores them, with the root, in final fields, and it
 * also accepts a tree inflated elsewhere.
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

/** Binding for res/layout/item_level_tag.xml: the views the code looks up. */
public final class ItemLevelTagBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final ImageView imageViewPicture;

    private ItemLevelTagBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView, @NonNull TextView textViewName, @NonNull TextView textViewDescription, @NonNull ImageView imageViewPicture) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textViewName = textViewName;
        this.textViewDescription = textViewDescription;
        this.imageViewPicture = imageViewPicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLevelTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. The root is added afterwards when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_level_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLevelTagBinding bind(@NonNull View rootView) {
        // Absent ids yield null fields, and a mismatched view class throws ClassCastException; the
        // root cast needs a FrameLayout.
        MaterialCardView cardView = rootView.findViewById(R.id.cardView);
        TextView textViewName = rootView.findViewById(R.id.textViewName);
        TextView textViewDescription = rootView.findViewById(R.id.textViewDescription);
        ImageView imageViewPicture = rootView.findViewById(R.id.imageViewPicture);
        return new ItemLevelTagBinding((FrameLayout) rootView, cardView, textViewName, textViewDescription, imageViewPicture);
    }
}

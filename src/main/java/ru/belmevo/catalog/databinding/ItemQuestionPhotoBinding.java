/*
 * Wraps one question photo cell: a FrameLayout root and its ImageView. inflate builds the cell,
 * and bind checks the ImageView is present below the root before constructing the holder. A
 * missing view raises NullPointerException naming the id.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_question_photo.xml: one photo of a question.
 */
public final class ItemQuestionPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewPhoto;

    private ItemQuestionPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewPhoto) {
        this.rootView = rootView;
        this.imageViewPhoto = imageViewPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the cell's own root. Attaching, if asked for, is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_question_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewPhoto;
            ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPhoto == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ItemQuestionPhotoBinding((FrameLayout) rootView, imageViewPhoto);
        }
        // Only reached after the break. id still holds imageViewPhoto's id, which getResourceName
        // turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

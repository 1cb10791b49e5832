/*
 * Binds an appeal subject row: a LinearLayout root with a subject text and an image view. inflate
 * inflates the row detached, adds it to the parent only when asked, and binds it. bind finds the
 * two children in order and throws naming the first one absent.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.item_appeal_subject: a subject's title and the mark of the picked one. */
public final class ItemAppealSubjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewSubject;

    @NonNull
    public final ImageView imageViewSubjectSelected;

    private ItemAppealSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewSubject, @NonNull ImageView imageViewSubjectSelected) {
        this.rootView = rootView;
        this.textViewSubject = textViewSubject;
        this.imageViewSubjectSelected = imageViewSubjectSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppealSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params for
        // the row from the parent while returning the row itself, not the parent.
        View root = inflater.inflate(R.layout.item_appeal_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppealSubjectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textViewSubject;
            TextView textViewSubject = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubject == null) {
                break missingId;
            }

            id = R.id.imageViewSubjectSelected;
            ImageView imageViewSubjectSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSubjectSelected == null) {
                break missingId;
            }

            // Reached only when both children were found. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ItemAppealSubjectBinding((LinearLayout) rootView, textViewSubject, imageViewSubjectSelected);
        }
        // Example: with no imageViewSubjectSelected child, id still holds that id here and the
        // message ends in :id/imageViewSubjectSelected.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the notification sheet's close and picture images, its label and description texts and the
 * challenge button. bind is the only way to create an instance. It casts the root to LinearLayout,
 * looks up five children by id and hands them to the private constructor in the order of its
 * parameters.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_notification_dialog.xml (the tracker's notification sheet). */
public final class FragmentNotificationDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final ImageView imageViewPicture;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final MaterialButton buttonChallenge;

    /**
     * The two ImageView parameters share a type, as do the two TextView parameters. Swapping
     * either pair in bind would still compile but would bind the wrong views.
     */
    private FragmentNotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewPicture,
            @NonNull TextView textViewLabel, @NonNull TextView textViewDescription, @NonNull MaterialButton buttonChallenge) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.imageViewPicture = imageViewPicture;
        this.textViewLabel = textViewLabel;
        this.textViewDescription = textViewDescription;
        this.buttonChallenge = buttonChallenge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
        return new FragmentNotificationDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.imageViewClose),
                rootView.findViewById(R.id.imageViewPicture),
                rootView.findViewById(R.id.textViewLabel),
                rootView.findViewById(R.id.textViewDescription),
                rootView.findViewById(R.id.buttonChallenge));
    }
}

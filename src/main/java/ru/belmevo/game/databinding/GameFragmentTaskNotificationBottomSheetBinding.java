/*
 * Binds the task notification bottom sheet: a LinearLayout root with a close image, a title, a
 * description, a RewardsView and the buttonToGame button. Callers can inflate from the layout
 * resource with or without a parent, and both inflate forms end in bind. bind casts the root and
 * finds the five children by id. The private constructor only stores the views in final fields.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import android.widget.TextView;
import android.widget.ImageView;
import ru.belmevo.game.presentation.rewards.RewardsView;

/** Binding for res/layout/game_fragment_task_notification_bottom_sheet.xml. */
public final class GameFragmentTaskNotificationBottomSheetBinding implements ViewBinding {

    /**
     * Written with the fully qualified LinearLayout type because that class is not imported in
     * this file.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * The close control is an ImageView, not a button, so any click handling is set on the image
     * itself.
     */
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final RewardsView rewardsView;
    @NonNull
    public final android.widget.Button buttonToGame;

    private GameFragmentTaskNotificationBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull RewardsView rewardsView, @NonNull android.widget.Button buttonToGame) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.rewardsView = rewardsView;
        this.buttonToGame = buttonToGame;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static GameFragmentTaskNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false means this path never reaches parent.addView, which would need a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFragmentTaskNotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so bind receives the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.game_fragment_task_notification_bottom_sheet, parent, false);
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GameFragmentTaskNotificationBottomSheetBinding bind(@NonNull View rootView) {
        // Casts the root to LinearLayout and stores null for any id that findViewById cannot find
        // in the tree.
        return new GameFragmentTaskNotificationBottomSheetBinding((android.widget.LinearLayout) rootView, rootView.findViewById(R.id.imageViewClose), rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.textViewDescription), rootView.findViewById(R.id.rewardsView), rootView.findViewById(R.id.buttonToGame));
    }
}

/*
 * Gives typed access to the trainings splash layout: an ExoPlayer PlayerView, a placeholder image,
 * a toolbar and a start button, all under a FrameLayout root. The inflate overloads create the
 * tree from R.layout.fragment_trainings_splash and delegate to bind. bind finds each child by id
 * and stores it in a final field, and it can also wrap a tree inflated elsewhere.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_trainings_splash.xml. */
public final class FragmentTrainingsSplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView imageViewPlaceholder;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton buttonStart;

    private FragmentTrainingsSplashBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView, @NonNull ImageView imageViewPlaceholder, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton buttonStart) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.imageViewPlaceholder = imageViewPlaceholder;
        this.toolbar = toolbar;
        this.buttonStart = buttonStart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingsSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingsSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true; a
        // true flag with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_trainings_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingsSplashBinding bind(@NonNull View rootView) {
        // Each lookup is cast to the declared type, and an absent id gives null, which is stored
        // without a check. The root cast requires the layout's top view to be a FrameLayout.
        PlayerView playerView = rootView.findViewById(R.id.playerView);
        ImageView imageViewPlaceholder = rootView.findViewById(R.id.imageViewPlaceholder);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        MaterialButton buttonStart = rootView.findViewById(R.id.buttonStart);
        return new FragmentTrainingsSplashBinding((FrameLayout) rootView, playerView, imageViewPlaceholder, toolbar, buttonStart);
    }
}

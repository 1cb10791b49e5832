/*
 * Binds the third onboarding page: a PlayerView and a placeholder ImageView inside a LinearLayout
 * root. Callers either inflate, which ends in bind, or call bind on a root they already have. bind
 * finds both children or throws a NullPointerException carrying the first absent id's resource
 * name. A returned holder always has both fields set.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_onboarding_third_page.xml: the third onboarding page: its clip and the picture shown until the clip plays.
 */
public final class FragmentOnboardingThirdPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView imageViewPlaceholder;

  public FragmentOnboardingThirdPageBinding(@NonNull LinearLayout rootView, @NonNull PlayerView playerView, @NonNull ImageView imageViewPlaceholder) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.imageViewPlaceholder = imageViewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingThirdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so addView is skipped and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingThirdPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done separately so the call's
    // result is always the page root handed to bind.
    View root = inflater.inflate(R.layout.fragment_onboarding_third_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingThirdPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought; playerView is looked up first, so if both views are absent
    // the message names playerView.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.imageViewPlaceholder;
      ImageView imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentOnboardingThirdPageBinding((LinearLayout) rootView, playerView, imageViewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

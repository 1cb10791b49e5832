/*
 * Turns the splash layout into a holder for its root FrameLayout and five child views. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has every field non-null and final.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_splash.xml: the root FrameLayout and its views by id.
 */
public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Callers reach it only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipperSplash;

  @NonNull
  public final ImageView imageViewSubLogo;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final MaterialButton buttonSplashError;

  @NonNull
  public final MaterialButton buttonDebug;

  /**
   * Only bind calls it, and only after all five lookups have returned a view.
   */
  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ViewFlipper viewFlipperSplash, @NonNull ImageView imageViewSubLogo, @NonNull TextView textViewError, @NonNull MaterialButton buttonSplashError, @NonNull MaterialButton buttonDebug) {
    this.rootView = rootView;
    this.viewFlipperSplash = viewFlipperSplash;
    this.imageViewSubLogo = imageViewSubLogo;
    this.textViewError = textViewError;
    this.buttonSplashError = buttonSplashError;
    this.buttonDebug = buttonDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no layout params until some
   * container adds it.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params for the
    // root, and the attaching is done below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the missing id. For
      // example, if buttonSplashError is absent, the first three lookups pass and the message
      // names buttonSplashError.
      id = R.id.viewFlipperSplash;
      ViewFlipper viewFlipperSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperSplash == null) {
        break missingId;
      }

      id = R.id.imageViewSubLogo;
      ImageView imageViewSubLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubLogo == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.buttonSplashError;
      MaterialButton buttonSplashError = ViewBindings.findChildViewById(rootView, id);
      if (buttonSplashError == null) {
        break missingId;
      }

      id = R.id.buttonDebug;
      MaterialButton buttonDebug = ViewBindings.findChildViewById(rootView, id);
      if (buttonDebug == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, viewFlipperSplash, imageViewSubLogo, textViewError, buttonSplashError, buttonDebug);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

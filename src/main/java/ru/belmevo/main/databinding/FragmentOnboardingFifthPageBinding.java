/*
 * Binds the last onboarding page, whose root is a LinearLayout holding a picture, a title, a
 * subtitle and an enter button. inflate creates the page from its layout and defers to bind. bind
 * finds each of the four children by id, in declaration order, and builds the holder only if every
 * one is present. If any is absent, bind throws a NullPointerException naming the first missing
 * id. The holder keeps the views as final public fields and exposes the root through getRoot.
 */
package ru.belmevo.main.databinding;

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
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_onboarding_fifth_page.xml: the last onboarding page: a picture, the sign-in title and subtitle, the enter button.
 */
public final class FragmentOnboardingFifthPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPlaceholder;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final MaterialButton buttonEnter;

  public FragmentOnboardingFifthPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewPlaceholder, @NonNull TextView textViewTitle, @NonNull TextView textViewSubtitle, @NonNull MaterialButton buttonEnter) {
    this.rootView = rootView;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.buttonEnter = buttonEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFifthPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container; the returned root has no parent and default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFifthPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the call always returns the
    // page's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_fifth_page, parent, false);
    // With attachToParent true, parent is dereferenced and must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFifthPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the message after the block names exactly the
    // view that failed; the order is imageViewPlaceholder, textViewTitle, textViewSubtitle,
    // buttonEnter.
    missingId: {
      id = R.id.imageViewPlaceholder;
      // findChildViewById searches below rootView and skips rootView itself, so an id placed only
      // on the root is not matched.
      ImageView imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonEnter;
      MaterialButton buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the page root to be a
      // LinearLayout.
      return new FragmentOnboardingFifthPageBinding((LinearLayout) rootView, imageViewPlaceholder, textViewTitle, textViewSubtitle, buttonEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guide content layout, whose nine required views sit below a LinearLayout root: a
 * progress indicator, a title, a hint image, a description, a list of answers, a result text and
 * three buttons. inflate builds the view tree and hands it to bind. bind looks the nine views up
 * one after another and, on the first that is missing, throws with its resource name. Only the
 * private constructor stores the views, and bind is the only caller shown, so every instance comes
 * from a successful bind.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import kz.belmevo.android.app.R;

/**
 * Views of layout_guide_content.xml: a guide question with its progress, answers, result count and buttons.
 */
public final class LayoutGuideContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewHint;

  @NonNull
  public final TextView textViewMoreThanOneDescription;

  /**
   * This binding only holds the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswers;

  @NonNull
  public final TextView textViewResultInfo;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonFinish;

  @NonNull
  public final MaterialButton buttonBack;

  /**
   * Stores the views as given, with no checks; bind has already checked each of them for null.
   */
  private LayoutGuideContentBinding(@NonNull LinearLayout rootView, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull TextView textViewTitle, @NonNull ImageView imageViewHint, @NonNull TextView textViewMoreThanOneDescription, @NonNull RecyclerView recyclerViewAnswers, @NonNull TextView textViewResultInfo, @NonNull MaterialButton buttonNext, @NonNull MaterialButton buttonFinish, @NonNull MaterialButton buttonBack) {
    this.rootView = rootView;
    this.linearProgressIndicator = linearProgressIndicator;
    this.textViewTitle = textViewTitle;
    this.imageViewHint = imageViewHint;
    this.textViewMoreThanOneDescription = textViewMoreThanOneDescription;
    this.recyclerViewAnswers = recyclerViewAnswers;
    this.textViewResultInfo = textViewResultInfo;
    this.buttonNext = buttonNext;
    this.buttonFinish = buttonFinish;
    this.buttonBack = buttonBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, supplies layout params during inflation; attaching happens only through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: progress indicator, title, hint, description, answers, result
    // info, next, finish, back. Each sets id first, so a break leaves id on the view that was
    // missing. For example, a layout that lacks only buttonFinish passes seven lookups and then
    // throws with R.id.buttonFinish, without searching for buttonBack.
    missingId: {
      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.imageViewHint;
      ImageView imageViewHint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHint == null) {
        break missingId;
      }

      id = R.id.textViewMoreThanOneDescription;
      TextView textViewMoreThanOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreThanOneDescription == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnswers;
      RecyclerView recyclerViewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswers == null) {
        break missingId;
      }

      id = R.id.textViewResultInfo;
      TextView textViewResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultInfo == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      // The three buttons are each looked up as MaterialButton; a view with one of these ids that
      // is of another type fails the implicit cast with ClassCastException.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      MaterialButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The arguments are passed by position and must follow the constructor's parameter order;
      // the root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutGuideContentBinding((LinearLayout) rootView, linearProgressIndicator, textViewTitle, imageViewHint, textViewMoreThanOneDescription, recyclerViewAnswers, textViewResultInfo, buttonNext, buttonFinish, buttonBack);
    }
    // The resource name of the failed id is computed only on this path, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

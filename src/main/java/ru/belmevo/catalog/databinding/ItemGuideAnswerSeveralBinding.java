/*
 * Holds the views of item_guide_answer_several: a ConstraintLayout root with a check box, a title,
 * a hint icon and a clickable area. inflate creates the row, and bind resolves those four children
 * by id in that order. bind throws a NullPointerException that names the first child not found. If
 * all four exist, it wraps them with the root in a binding whose fields never change.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_guide_answer_several.xml: a multiple-choice answer row (check box, title, hint icon, clickable area).
 */
public final class ItemGuideAnswerSeveralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewHint;

  /**
   * A plain View, so any view class carrying the viewClickableArea id satisfies bind.
   */
  @NonNull
  public final View viewClickableArea;

  private ItemGuideAnswerSeveralBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView textViewTitle, @NonNull ImageView imageViewHint, @NonNull View viewClickableArea) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textViewTitle = textViewTitle;
    this.imageViewHint = imageViewHint;
    this.viewClickableArea = viewClickableArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideAnswerSeveralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideAnswerSeveralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent to get layout parameters but leaves attaching to addView, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_answer_several, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideAnswerSeveralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If only imageViewHint is absent, checkbox and
    // textViewTitle are found, id becomes R.id.imageViewHint, and the break fires. The message
    // then names that id, and viewClickableArea is never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.viewClickableArea;
      View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new ItemGuideAnswerSeveralBinding((ConstraintLayout) rootView, checkbox, textViewTitle, imageViewHint, viewClickableArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

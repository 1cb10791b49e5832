/*
 * Inflates or binds a single-choice answer row, exposing its ConstraintLayout root, a RadioButton,
 * a title, a hint image and a clickable area. inflate builds the tree and calls bind. bind checks
 * the four ids in that order and throws a NullPointerException naming the first one that is
 * missing, so a binding only exists when all four views are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_guide_answer_one.xml: a single-choice answer row (radio button, title, hint icon, clickable area).
 */
public final class ItemGuideAnswerOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadioButton on its own, rather than inside a RadioGroup in this binding, so nothing here
   * clears it when another row is checked.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewHint;

  /**
   * Typed as plain View, so its lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewClickableArea;

  /**
   * Called only by bind, after all four lookups have returned non-null.
   */
  private ItemGuideAnswerOneBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton, @NonNull TextView textViewTitle, @NonNull ImageView imageViewHint, @NonNull View viewClickableArea) {
    this.rootView = rootView;
    this.radioButton = radioButton;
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
  public static ItemGuideAnswerOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideAnswerOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params; the root is added to parent afterwards only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_guide_answer_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideAnswerOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both the radio button and the title is reported as
      // missing R.id.radioButton.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      // The last lookup; if it fails, id is R.id.viewClickableArea when the block is left.
      id = R.id.viewClickableArea;
      View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemGuideAnswerOneBinding((ConstraintLayout) rootView, radioButton, textViewTitle, imageViewHint, viewClickableArea);
    }
    // Only reached through a break, so id names the single lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

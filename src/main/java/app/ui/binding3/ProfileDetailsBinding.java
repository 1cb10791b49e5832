/*
 * Holds the views of a ConstraintLayout block: a shapeable image, a title, a subtitle, a
 * NoScrollTextView description and a price text. The constructor stores them without lookups or
 * checks. getRoot returns the ConstraintLayout, and NestedScrollContentBinding keeps one as
 * profileDetails.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.trainings.presentation.view.NoScrollTextView;

public final class ProfileDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as NoScrollTextView rather than TextView, so callers reach that subclass's members
   * without casting.
   */
  @NonNull
  public final NoScrollTextView description;

  @NonNull
  public final TextView price;

  public ProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull NoScrollTextView description, @NonNull TextView price) {
    this.root = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

/*
 * Holds typed references to the views of the item_training_native layout, looked up once so
 * callers need not search for them again. A caller either inflates a new card with one of the
 * inflate methods, which end in bind, or calls bind on a card view that is already inflated. bind
 * looks up six required children in a fixed order and throws at the first one it cannot find.
 * Every field is final, so the binding does not change after it is built.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * Views of item_training_native.xml: a native training of a section.
 */
public final class ItemTrainingNativeBinding implements ViewBinding {
  /**
   * The card the layout inflates to. bind casts the view it is given to this type, so a root of
   * any other type fails with ClassCastException before the object is made.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ShapeableImageView imageViewIcon;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewFitnessLevel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewPoint;

  /**
   * Stores the views exactly as they are passed, with no lookup or checks. Only bind guarantees
   * that each reference was actually found in the layout.
   */
  public ItemTrainingNativeBinding(@NonNull MaterialCardView rootView, @NonNull BadgeView badgeView, @NonNull ShapeableImageView imageViewIcon, @NonNull TextView textViewDuration, @NonNull TextView textViewFitnessLevel, @NonNull TextView textViewTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imageViewIcon = imageViewIcon;
    this.textViewDuration = textViewDuration;
    this.textViewFitnessLevel = textViewFitnessLevel;
    this.textViewTitle = textViewTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true. The parent only supplies
    // layout params here. Adding the view by hand afterwards means bind runs on the layout's own
    // root instead of on the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_training_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingNativeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    // For example, if badgeView is found but imageViewIcon is not, id is R.id.imageViewIcon and
    // the message ends with that resource's full name, in the form package:id/imageViewIcon.
    int id;
    missingId: {
      id = R.id.badgeView;
      // findChildViewById searches the root's children and their subtrees but not the root itself.
      // It returns null when the root is not a ViewGroup, which sends control to the throw below
      // with this first id.
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ShapeableImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewFitnessLevel;
      TextView textViewFitnessLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFitnessLevel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; later lookups are skipped as soon as one
      // fails.
      return new ItemTrainingNativeBinding((MaterialCardView) rootView, badgeView, imageViewIcon, textViewDuration, textViewFitnessLevel, textViewTitle, viewPoint);
    }
    // getResourceName returns the "package:type/entry" form. If the id has no name, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

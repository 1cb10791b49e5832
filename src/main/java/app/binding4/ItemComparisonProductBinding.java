/*
 * Binds one comparison product item whose root is a MotionLayout. It exposes the item's action
 * button, image, delete icon, price and title as fields. inflate creates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks the five views up in order and
 * fails on the first one missing.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ItemComparisonProductBinding implements ViewBinding {
  /**
   * Typed as MotionLayout so getRoot hands callers the motion API without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final StatefulMaterialButton buttonBottomAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  private ItemComparisonProductBinding(@NonNull MotionLayout rootView, @NonNull StatefulMaterialButton buttonBottomAction, @NonNull ImageView imageView, @NonNull ImageView imageViewDelete, @NonNull TextView textViewPrice, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBottomAction = buttonBottomAction;
    this.imageView = imageView;
    this.imageViewDelete = imageViewDelete;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparisonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached item root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparisonProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies the root's layout params, so it may be null when attachToParent is
    // false. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_comparison_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparisonProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names the earliest
      // one. For example, buttonBottomAction is reported before imageView.
      id = R.id.buttonBottomAction;
      StatefulMaterialButton buttonBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a MotionLayout still fails here
      // with ClassCastException.
      return new ItemComparisonProductBinding((MotionLayout) rootView, buttonBottomAction, imageView, imageViewDelete, textViewPrice, textViewTitle);
    }
    // id still holds the lookup that broke out, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

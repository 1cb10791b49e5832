/*
 * Holds a grid service cell: a root FrameLayout with a ShapeableImageView, a pin ImageView and a
 * label TextView. bind looks them up in the order imageView, imageViewPin, textView. The first id
 * missing ends the search and is reported by resource name in a NullPointerException. inflate
 * always hands its freshly built tree to bind.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import kz.belmevo.android.app.R;

/**
 * Views of item_grid_service.xml: a service cell of the hub's grid.
 */
public final class ItemGridServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageViewPin;

  @NonNull
  public final TextView textView;

  /**
   * Public, so a binding can also be made straight from existing views. Doing so skips bind's
   * lookups, and nothing here checks the arguments for null.
   */
  public ItemGridServiceBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageView, @NonNull ImageView imageViewPin, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewPin = imageViewPin;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_grid_service, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if the pin icon is absent, imageView has already passed, id holds
      // R.id.imageViewPin, and the message names imageViewPin.
      id = R.id.imageViewPin;
      ImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemGridServiceBinding((FrameLayout) rootView, imageView, imageViewPin, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

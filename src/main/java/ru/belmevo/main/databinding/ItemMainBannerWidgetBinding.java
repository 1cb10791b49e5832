/*
 * Holds the main banner widget item: a root LinearLayout with a ShapeableImageView, a title
 * TextView and an unread indicator. bind looks them up in the order imageView, titleTextView,
 * unreadIndicator. The first one missing is reported by resource name in a NullPointerException.
 * Otherwise the binding is returned with all fields non-null and final.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import kz.belmevo.android.app.R;

/**
 * Views of item_main_banner_widget.xml: the root LinearLayout and its views by id.
 */
public final class ItemMainBannerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so whatever view type carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View unreadIndicator;

  /**
   * Private. Only bind builds it, after all three lookups have succeeded.
   */
  private ItemMainBannerWidgetBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView, @NonNull TextView titleTextView, @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater never attaches. parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_main_banner_widget, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Example: if the indicator is missing, the image and title have already passed, id holds
      // R.id.unreadIndicator, and that is the name in the message.
      id = R.id.unreadIndicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMainBannerWidgetBinding((LinearLayout) rootView, imageView, titleTextView, unreadIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds one colour filter value, exposing its FrameLayout root and six child views: a
 * checkbox, the colour image, a title, a clickable area, a border and an enabled cover. inflate
 * builds the tree and passes it to bind. bind looks up the six ids in order, checking each for
 * null before moving on, and throws a NullPointerException naming the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_filter_color.xml (one colour facet value): the root FrameLayout and its views by id.
 */
public final class ItemFilterColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points to a view inside rootView.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final TextView textViewTitle;

  /**
   * viewClickableArea, viewColorBorder and viewEnabledCover are typed as plain View, so any view
   * class with these ids passes the lookup.
   */
  @NonNull
  public final View viewClickableArea;

  @NonNull
  public final View viewColorBorder;

  @NonNull
  public final View viewEnabledCover;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ItemFilterColorBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView imageViewColor, @NonNull TextView textViewTitle, @NonNull View viewClickableArea, @NonNull View viewColorBorder, @NonNull View viewEnabledCover) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewColor = imageViewColor;
    this.textViewTitle = textViewTitle;
    this.viewClickableArea = viewClickableArea;
    this.viewColorBorder = viewColorBorder;
    this.viewEnabledCover = viewEnabledCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params; the root is attached afterwards only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_filter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if the checkbox and the colour
      // image are missing together, the message names R.id.checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageViewColor;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after the checkbox, the image and the title were all found.
      id = R.id.viewClickableArea;
      View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      id = R.id.viewColorBorder;
      View viewColorBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBorder == null) {
        break missingId;
      }

      // This is the last of the six lookups; if it fails, id is R.id.viewEnabledCover.
      id = R.id.viewEnabledCover;
      View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
      if (viewEnabledCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemFilterColorBinding((FrameLayout) rootView, checkbox, imageViewColor, textViewTitle, viewClickableArea, viewColorBorder, viewEnabledCover);
    }
    // Only reached through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

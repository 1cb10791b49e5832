/*
 * Inflates or binds one toggle filter value, exposing its FrameLayout root and five child views: a
 * checkbox, a tip image, a title, a clickable area and an enabled cover. inflate produces the tree
 * and hands it to bind. bind looks up the five ids in order and throws a NullPointerException with
 * the resource name of the first id that cannot be found.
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
 * Views of item_filter_toggle.xml (one facet value row with a checkbox): the root FrameLayout and its views by id.
 */
public final class ItemFilterToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is set once, by the constructor, from a lookup in bind.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageViewTip;

  @NonNull
  public final TextView textViewTitle;

  /**
   * viewClickableArea and viewEnabledCover are typed as plain View, so their lookups accept any
   * view class.
   */
  @NonNull
  public final View viewClickableArea;

  @NonNull
  public final View viewEnabledCover;

  /**
   * Reached only from bind after all five lookups have succeeded.
   */
  private ItemFilterToggleBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView imageViewTip, @NonNull TextView textViewTitle, @NonNull View viewClickableArea, @NonNull View viewEnabledCover) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewTip = imageViewTip;
    this.textViewTitle = textViewTitle;
    this.viewClickableArea = viewClickableArea;
    this.viewEnabledCover = viewEnabledCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go checkbox, imageViewTip, textViewTitle, viewClickableArea, viewEnabledCover; the
      // first null stops the sequence, so later ids are never looked up.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // If the checkbox exists but the tip image does not, id is R.id.imageViewTip when the block
      // is left.
      id = R.id.imageViewTip;
      ImageView imageViewTip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTip == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewClickableArea;
      View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      // This is the final lookup; if it succeeds, all five children are known to be present.
      id = R.id.viewEnabledCover;
      View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
      if (viewEnabledCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemFilterToggleBinding((FrameLayout) rootView, checkbox, imageViewTip, textViewTitle, viewClickableArea, viewEnabledCover);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

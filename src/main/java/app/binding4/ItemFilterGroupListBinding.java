/*
 * Binds one list-type filter group row under a FrameLayout root. The row's fields are a tip icon,
 * a title, the selected values text, and two plain views covering the clickable area and the
 * enabled-state cover. inflate creates the layout, attaches it only on request, and defers to
 * bind. bind checks the five ids in order, builds the binding only when every one resolves, and
 * otherwise throws naming the first missing id.
 */
package app.binding4;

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
import kz.belmevo.android.app.R;

/**
 * Views of item_filter_group_list.xml (a LIST facet group): the root FrameLayout and its views by id.
 */
public final class ItemFilterGroupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewTip;

  @NonNull
  public final TextView textViewSelectedValues;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Kept as a plain View, so any view type carrying this id in the layout is accepted; only
   * generic View calls are available through it.
   */
  @NonNull
  public final View viewClickableArea;

  /**
   * Also a plain View with the same rule: bind finds it by id alone and never casts it.
   */
  @NonNull
  public final View viewEnabledCover;

  private ItemFilterGroupListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewTip, @NonNull TextView textViewSelectedValues, @NonNull TextView textViewTitle, @NonNull View viewClickableArea, @NonNull View viewEnabledCover) {
    this.rootView = rootView;
    this.imageViewTip = imageViewTip;
    this.textViewSelectedValues = textViewSelectedValues;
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
  public static ItemFilterGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the inflated row detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent.
    // Attaching is left to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupListBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so when a break leaves the block the throw below can report
    // exactly which lookup failed.
    int id;
    missingId: {
      id = R.id.imageViewTip;
      ImageView imageViewTip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTip == null) {
        break missingId;
      }

      id = R.id.textViewSelectedValues;
      TextView textViewSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedValues == null) {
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

      id = R.id.viewEnabledCover;
      View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
      if (viewEnabledCover == null) {
        break missingId;
      }

      // All five ids resolved; the root must still be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ItemFilterGroupListBinding((FrameLayout) rootView, imageViewTip, textViewSelectedValues, textViewTitle, viewClickableArea, viewEnabledCover);
    }
    // For example, if only viewEnabledCover is absent, id was last set to it, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the tags adjustment list from item_tags_adjustment: the tag's text and its edit
 * and delete images, kept with the LinearLayout root. bind needs all three views. Otherwise it
 * throws, naming the first one missing in the order text, edit, delete.
 */
package ru.belmevo.analytic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_tags_adjustment.xml: the root LinearLayout and its views by id.
 */
public final class ItemSyriVoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewDelete;

  private ItemSyriVoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTag, @NonNull ImageView imageViewEdit, @NonNull ImageView imageViewDelete) {
    this.rootView = rootView;
    this.textViewTag = textViewTag;
    this.imageViewEdit = imageViewEdit;
    this.imageViewDelete = imageViewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyriVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyriVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated without attaching so that parent's layout params apply. It is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tags_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyriVoBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first lookup that finds nothing, with id still holding
    // that view's id. For example, a row without imageViewEdit reports R.id.imageViewEdit, and
    // imageViewDelete is never looked up.
    missingId: {
      id = R.id.textViewTag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      // The cast of the root is reached only after all three views are found. It throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSyriVoBinding((LinearLayout) rootView, textViewTag, imageViewEdit, imageViewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

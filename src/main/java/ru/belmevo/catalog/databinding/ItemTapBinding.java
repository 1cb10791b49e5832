/*
 * Wraps an inflated tap layout whose root is itself the TextView, so rootView and textView refer
 * to the same object and bind performs no child lookup.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/**
 * Views of item_tap.xml: the root TextView of one related-search tap (rootView is read by TapAdapter).
 */
public final class ItemTapBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemTapBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTapBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null; the check makes the failure happen here, with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields get the same view; a root that is not a TextView throws ClassCastException.
    return new ItemTapBinding((TextView) rootView, (TextView) rootView);
  }
}

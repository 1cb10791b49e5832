/*
 * Holds the views of item_comparison_characteristic: a LinearLayout row with a left value, a
 * characteristic name and a right value. inflate creates the row, and bind resolves all three
 * TextViews by id, in that order, before building the binding. If any of them is missing, no
 * binding is made and a NullPointerException names the first one not found.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * The root and all three text fields are final and non-null once bind returns, so holders can use
 * them without checks.
 */
public final class ItemComparisonCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLeftValue;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRightValue;

  private ItemComparisonCharacteristicBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLeftValue, @NonNull TextView textViewName, @NonNull TextView textViewRightValue) {
    this.rootView = rootView;
    this.textViewLeftValue = textViewLeftValue;
    this.textViewName = textViewName;
    this.textViewRightValue = textViewRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparisonCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparisonCharacteristicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comparison_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparisonCharacteristicBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out leaves it on the view that came
    // back null. For example, if textViewLeftValue is found but textViewName is missing, id equals
    // R.id.textViewName and the message names that id.
    missingId: {
      id = R.id.textViewLeftValue;
      TextView textViewLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeftValue == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewRightValue;
      TextView textViewRightValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewRightValue == null) {
        break missingId;
      }

      return new ItemComparisonCharacteristicBinding((LinearLayout) rootView, textViewLeftValue, textViewName, textViewRightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

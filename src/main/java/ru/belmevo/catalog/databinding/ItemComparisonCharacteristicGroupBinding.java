/*
 * Holds the views of item_comparison_characteristic_group: a LinearLayout root with a group title
 * and a RecyclerView for the group's characteristic rows. inflate creates the layout and
 * optionally attaches it. bind resolves the list and then the title by id, and wraps them only
 * when both exist.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class ItemComparisonCharacteristicGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list is exposed as it is; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewCharacteristics;

  @NonNull
  public final TextView textViewGroupName;

  private ItemComparisonCharacteristicGroupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewCharacteristics, @NonNull TextView textViewGroupName) {
    this.rootView = rootView;
    this.recyclerViewCharacteristics = recyclerViewCharacteristics;
    this.textViewGroupName = textViewGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparisonCharacteristicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparisonCharacteristicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent's type decides the root's layout parameters even when the root is not attached.
    View root = inflater.inflate(R.layout.item_comparison_characteristic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparisonCharacteristicGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both views are missing the error names
      // recyclerViewCharacteristics.
      id = R.id.recyclerViewCharacteristics;
      RecyclerView recyclerViewCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCharacteristics == null) {
        break missingId;
      }

      id = R.id.textViewGroupName;
      TextView textViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      return new ItemComparisonCharacteristicGroupBinding((LinearLayout) rootView, recyclerViewCharacteristics, textViewGroupName);
    }
    // Reached only through break, since the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

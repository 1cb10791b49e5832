/*
 * Holds the views of item_comparison_add_more: a MotionLayout root and its floating add button.
 * Both inflate overloads end in bind. bind finds the button by id and casts the root, and it
 * throws a NullPointerException with the id's resource name when the button is absent.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kz.belmevo.android.app.R;

/**
 * The constructor is private, so instances come only from bind. Each instance holds the
 * MotionLayout root and its button for its whole life.
 */
public final class ItemComparisonAddMoreBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  private ItemComparisonAddMoreBinding(@NonNull MotionLayout rootView, @NonNull FloatingActionButton fabAdd) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparisonAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparisonAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. The separate addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_comparison_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparisonAddMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      return new ItemComparisonAddMoreBinding((MotionLayout) rootView, fabAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

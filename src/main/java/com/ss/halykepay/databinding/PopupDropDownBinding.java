/*
 * Gives typed access to the popup_drop_down layout, a LinearLayout root that must contain a
 * RecyclerView with the recyclerViewPopup ID. Both inflate overloads end in bind, which finds that
 * list, throws a NullPointerException naming the ID when it is absent and otherwise builds the
 * binding through the private constructor.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class PopupDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopup;

  private PopupDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopup) {
    this.rootView = rootView;
    this.recyclerViewPopup = recyclerViewPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root wherever
    // the list is to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDropDownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; a true attachToParent adds the root
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDropDownBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // With one required child, a break from this block always means the RecyclerView lookup
    // returned null.
    missingId: {
      id = R.id.recyclerViewPopup;
      RecyclerView recyclerViewPopup = ViewLookup.findChildViewById(id, rootView);
      if (recyclerViewPopup == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new PopupDropDownBinding((LinearLayout) rootView, recyclerViewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

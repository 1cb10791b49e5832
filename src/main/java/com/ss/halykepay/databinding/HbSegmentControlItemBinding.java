/*
 * Binds a single segment-control item layout, whose LinearLayout root also serves as the
 * layoutRoot field, along with its text view. inflate builds R.layout.hb_segment_control_item,
 * attaches it by hand when asked, and passes it to bind. bind needs only one lookup and throws a
 * NullPointerException naming text_item_segment_control if it finds nothing.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

public final class HbSegmentControlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textItemSegmentControl;

  private HbSegmentControlItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textItemSegmentControl) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textItemSegmentControl = textItemSegmentControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbSegmentControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbSegmentControlItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind's cast applies to the item root;
    // a null parent with attachToParent set fails in addView.
    View root = inflater.inflate(R.layout.hb_segment_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbSegmentControlItemBinding bind(@NonNull View rootView) {
    // layoutRoot comes from casting the root, not from a lookup, so it is the same object getRoot
    // returns. The cast runs before the labelled block, so a wrong root type throws
    // ClassCastException before any lookup.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // The resource ID is snake_case while the field is camelCase, so search for the ID by this
      // spelling when changing the layout.
      id = R.id.text_item_segment_control;
      TextView textItemSegmentControl = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textItemSegmentControl == null) {
        break missingId;
      }

      return new HbSegmentControlItemBinding((LinearLayout) rootView, layoutRoot,
          textItemSegmentControl);
    }
    // Runs only when the text view lookup failed, so id is always text_item_segment_control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

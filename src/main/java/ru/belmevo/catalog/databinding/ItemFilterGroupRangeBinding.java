/*
 * Holds the views of item_filter_group_range: a FrameLayout root with a tip icon, a range slider,
 * a name label and a cover view. inflate builds the layout, and bind resolves the four children by
 * id in declaration order. bind stops at the first child that is absent and throws a
 * NullPointerException with that id's resource name. Otherwise it wraps the root and all four
 * children in one binding whose fields are final.
 */
package ru.belmevo.catalog.databinding;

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
import ru.belmevo.commonui.presentation.views.SliderRangeView;

/**
 * Views of item_filter_group_range.xml (a RANGE_SLIDER facet group): the root FrameLayout and its views by id.
 */
public final class ItemFilterGroupRangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewTip;

  @NonNull
  public final SliderRangeView sliderRangeView;

  @NonNull
  public final TextView textViewName;

  /**
   * Typed as a plain View, so bind accepts any view class under the viewEnabledCover id.
   */
  @NonNull
  public final View viewEnabledCover;

  private ItemFilterGroupRangeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewTip, @NonNull SliderRangeView sliderRangeView, @NonNull TextView textViewName, @NonNull View viewEnabledCover) {
    this.rootView = rootView;
    this.imageViewTip = imageViewTip;
    this.sliderRangeView = sliderRangeView;
    this.textViewName = textViewName;
    this.viewEnabledCover = viewEnabledCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so attaching happens only through addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_group_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupRangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. break jumps past the block
    // with id still set to the missing view.
    missingId: {
      id = R.id.imageViewTip;
      ImageView imageViewTip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTip == null) {
        break missingId;
      }

      id = R.id.sliderRangeView;
      // The result takes the type of the variable it is assigned to. A view under sliderRangeView
      // that is not a SliderRangeView therefore fails with ClassCastException.
      SliderRangeView sliderRangeView = ViewBindings.findChildViewById(rootView, id);
      if (sliderRangeView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewEnabledCover;
      View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
      if (viewEnabledCover == null) {
        break missingId;
      }

      return new ItemFilterGroupRangeBinding((FrameLayout) rootView, imageViewTip, sliderRangeView, textViewName, viewEnabledCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

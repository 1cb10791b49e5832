/*
 * Wraps item_guide_answer_range, whose root is itself a SliderRangeView, so the binding keeps just
 * that view. Both inflate overloads end in bind, which only casts the root. There are no child
 * lookups and no missing-view error.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.SliderRangeView;

/**
 * Views of item_guide_answer_range.xml: a range answer, the slider range view itself.
 */
public final class ItemGuideAnswerRangeBinding implements ViewBinding {
  @NonNull
  private final SliderRangeView rootView;

  private ItemGuideAnswerRangeBinding(@NonNull SliderRangeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SliderRangeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideAnswerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideAnswerRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView handles attachToParent, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_guide_answer_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideAnswerRangeBinding bind(@NonNull View rootView) {
    // A root that is not a SliderRangeView throws ClassCastException.
    return new ItemGuideAnswerRangeBinding((SliderRangeView) rootView);
  }
}

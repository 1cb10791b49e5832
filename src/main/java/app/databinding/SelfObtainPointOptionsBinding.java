package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.ordering.presentation.ordering2.views.option.self.SelfObtainPointOptionItemView;

public final class SelfObtainPointOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SelfObtainPointOptionItemView firstOptionView;

  @NonNull
  public final SelfObtainPointOptionItemView secondOptionView;

  /**
   * Both option views share a type, so argument order alone decides which becomes firstOptionView.
   * The compiler cannot catch a swap.
   */
  public SelfObtainPointOptionsBinding(@NonNull View rootView,
      @NonNull SelfObtainPointOptionItemView firstOptionView,
      @NonNull SelfObtainPointOptionItemView secondOptionView) {
    this.rootView = rootView;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

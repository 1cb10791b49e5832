/*
 * Holds two swipe layouts plus the bindings of a product card and a ProgressLayoutBinding2, with
 * the first swipe layout serving as root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;

public final class SwipeItemBinding2 implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return firstSwipe;
  }
  @NonNull
  public final SwipeLayout firstSwipe;
  @NonNull
  public final ProductCardBinding itemBinding;
  @NonNull
  public final ProgressLayoutBinding2 footerBinding;
  @NonNull
  public final SwipeLayout secondSwipe;
  /**
   * The two SwipeLayout arguments share a type, so swapping firstSwipe and secondSwipe compiles
   * and changes which one getRoot returns.
   */
  public SwipeItemBinding2(@NonNull SwipeLayout firstSwipe, @NonNull ProductCardBinding itemBinding,
      @NonNull SwipeLayout secondSwipe, @NonNull ProgressLayoutBinding2 footerBinding) {
    this.firstSwipe = firstSwipe;
    this.itemBinding = itemBinding;
    this.footerBinding = footerBinding;
    this.secondSwipe = secondSwipe;
  }
}

/*
 * Binds a LinearLayout that holds a SwipeLayout and two nested bindings, one for the content and
 * one for the footer. getRoot returns the outer LinearLayout; to reach views inside the nested
 * parts, callers go through contentBinding and footerBinding rather than through fields of this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;

/** A view binding for a view or layout. */
public final class SwipeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProductsCardBinding contentBinding;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final DeleteLayoutBinding footerBinding;

  public SwipeBinding(@NonNull LinearLayout rootView,
      @NonNull ProductsCardBinding contentBinding, @NonNull SwipeLayout swipeLayout,
      @NonNull DeleteLayoutBinding footerBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.swipeLayout = swipeLayout;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

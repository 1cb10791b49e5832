/*
 * Keeps a linear layout root together with an ordering products view and a recycler view, all
 * final and set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView;

public final class OrderingProductsBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final OrderingProductsView productsView;
  @NonNull
  public final RecyclerView recycler;
  /**
   * No lookup happens here; the caller must pass views it has already found, in the order root,
   * products view, recycler.
   */
  public OrderingProductsBinding(@NonNull LinearLayout root,
      @NonNull OrderingProductsView productsView, @NonNull RecyclerView recycler) {
    this.root = root;
    this.productsView = productsView;
    this.recycler = recycler;
  }
}

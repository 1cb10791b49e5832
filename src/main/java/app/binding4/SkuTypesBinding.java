package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.productskuselector.ProductSkuTypesView;

public final class SkuTypesBinding implements ViewBinding {

  /**
   * Typed as plain View, so getRoot adds no type information; a cast is needed for any
   * layout-specific call.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProductSkuTypesView skuTypesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * No null checks happen here; callers must supply all four views.
   */
  public SkuTypesBinding(@NonNull View rootView,
      @NonNull ProductSkuTypesView skuTypesView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.skuTypesView = skuTypesView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

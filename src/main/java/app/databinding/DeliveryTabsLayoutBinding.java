/*
 * Binds a LinearLayout that holds delivery tabs, the tab content view and a RecyclerView. The
 * constructor stores the four views as final fields, and getRoot returns the LinearLayout so
 * callers can attach the whole block; the children are reached only through their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabContentView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;

/** A view binding for a view or layout. */
public final class DeliveryTabsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DeliveryTabContentView tabContent;

  @NonNull
  public final DeliveryTabsView tabs;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same views as SelfObtainPointBinding, without its option view.
   */
  public DeliveryTabsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryTabContentView tabContent, @NonNull DeliveryTabsView tabs,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabContent = tabContent;
    this.tabs = tabs;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

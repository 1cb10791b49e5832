/*
 * Binds a LinearLayout with delivery tabs, their content view, a self pickup option view and a
 * RecyclerView. The constructor keeps the five views final and getRoot returns the LinearLayout;
 * apart from selfObtainOption, the fields match DeliveryTabsLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering2.views.option.self.SelfObtainPointOptionView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabContentView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;

/** A view binding for a view or layout. */
public final class SelfObtainPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DeliveryTabContentView tabContent;

  @NonNull
  public final DeliveryTabsView tabs;

  @NonNull
  public final SelfObtainPointOptionView selfObtainOption;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments follow field order and none are checked here, so the caller must already hold each
   * view from the inflated layout.
   */
  public SelfObtainPointBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryTabContentView tabContent, @NonNull DeliveryTabsView tabs,
      @NonNull SelfObtainPointOptionView selfObtainOption,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabContent = tabContent;
    this.tabs = tabs;
    this.selfObtainOption = selfObtainOption;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

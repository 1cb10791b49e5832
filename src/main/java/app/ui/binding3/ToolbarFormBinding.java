/*
 * Groups a LinearLayout root and a toolbar with five nested parts, typed CurrencyBalance, Listing,
 * ApiCatalogItem, CompareList and ItemBinding. These are reached through filterPanel, sortPanel,
 * pricePanel, brandPanel and footer. The constructor stores each reference as passed, with no
 * lookup, and getRoot returns the LinearLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CurrencyBalance filterPanel;

  @NonNull
  public final Listing sortPanel;

  @NonNull
  public final ApiCatalogItem pricePanel;

  @NonNull
  public final CompareList brandPanel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ItemBinding footer;

  public ToolbarFormBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyBalance filterPanel, @NonNull Listing sortPanel,
      @NonNull ApiCatalogItem pricePanel, @NonNull CompareList brandPanel,
      @NonNull MaterialToolbar toolbar, @NonNull ItemBinding footer) {
    this.root = rootView;
    this.filterPanel = filterPanel;
    this.sortPanel = sortPanel;
    this.pricePanel = pricePanel;
    this.brandPanel = brandPanel;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

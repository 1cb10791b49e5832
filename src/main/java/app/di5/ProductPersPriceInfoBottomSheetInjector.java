/*
 * Populates a ProductPersPriceInfoBottomSheet with the common bottom-sheet fields from the
 * component. Like the other bottom sheets, it assigns no analytic plugin field and adds no other
 * members.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.views.ProductPersPriceInfoBottomSheet;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class ProductPersPriceInfoBottomSheetInjector
        implements AndroidInjector {
  public final AppComponent component;

  public ProductPersPriceInfoBottomSheetInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // The cast checks the concrete ProductPersPriceInfoBottomSheet type, and the fields are then
    // set through the base bottom-sheet type. A wrong type throws ClassCastException, and null
    // fails at the first write.
    BaseBottomSheetDialogFragment target = (ProductPersPriceInfoBottomSheet) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    // the result is not stored for bottom sheets
    AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
  }
}

/*
 * Fills a PotentialPrizeFragment with the common bottom-sheet fields from AppComponent. It assigns
 * no analytic plugin field and adds nothing beyond that base set.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.prizes.potentialprize.PotentialPrizeFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class PotentialPrizeFragmentInjector2
        implements AndroidInjector {
  public final AppComponent component;

  public PotentialPrizeFragmentInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // The cast checks the concrete PotentialPrizeFragment type, and all assignments then go
    // through the base bottom-sheet type. A wrong type throws ClassCastException, and null fails
    // at the first write.
    BaseBottomSheetDialogFragment target = (PotentialPrizeFragment) instance;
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

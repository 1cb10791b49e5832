/*
 * Populates a MonthPickerFragment with the common bottom-sheet fields plus a date formatter. It
 * assigns no analytic plugin field, and the formatter is newly created on each injection.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment;
import app.ui.snackbar.SnackbarHelper;
import tracker.DateFormatter;

public final class MonthPickerFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public MonthPickerFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; a null instance fails at the first field write.
    MonthPickerFragment target = (MonthPickerFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    // the result is not stored for bottom sheets
    AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    target.dateFormatter = new DateFormatter();
  }
}

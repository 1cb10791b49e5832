/*
 * Sets the common screen fields and a date formatter on a BetsEventFragment, taking shared objects
 * from the AppComponent passed in at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bets.presentation.event.BetsEventFragment;
import app.ui.snackbar.SnackbarHelper;
import bets.DateFormatters;

public final class BetsEventMembersInjector implements AndroidInjector<BetsEventFragment> {
  public final AppComponent component;

  public BetsEventMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(BetsEventFragment instance) {
    BetsEventFragment fragment = (BetsEventFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    // The first five assignments follow the same pattern as the other screen injectors;
    // dateFormatter is the only field specific to this fragment, and it is a new DateFormatters on
    // each call.
    fragment.dateFormatter = new DateFormatters();
  }
}

/*
 * Fills a TrainingsStartFragment with only the five fields the other fragment injectors here also
 * set. These are the view model factory, analytics plugin, analytics error handler, a fresh
 * SnackbarHelper and the screen-args storage.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.startflow.TrainingsStartFragment;

public final class TrainingsStartFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public TrainingsStartFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    TrainingsStartFragment cast = (TrainingsStartFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
  }
}

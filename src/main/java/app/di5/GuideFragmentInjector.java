/*
 * Injects a GuideFragment with the common base fields and a new answers adapter. The analytics
 * objects are obtained through different component methods than the ones the other injectors in
 * this package use.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.guide.GuideAnswerAdapter;
import ru.belmevo.catalog.presentation.guide.GuideFragment;
import app.ui.snackbar.SnackbarHelper;

public final class GuideFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public GuideFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    GuideFragment target = (GuideFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    // Uses createAnalyticPlugin and createAnalyticErrorHandler, whereas the other injectors here
    // call provideAnalyticPlugin and provideAnalyticErrorHandler.
    target.analyticPlugin =
        AppComponent.createAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.createAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    target.answersAdapter = new GuideAnswerAdapter();
  }
}

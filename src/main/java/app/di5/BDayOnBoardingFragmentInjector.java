/*
 * Fills the dependency fields of a BDayOnBoardingFragment from the shared AppComponent. Each
 * inject call gives the fragment its own SnackbarHelper and SignInResultImpl and takes the other
 * four fields from the component.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.bday.presentation.onboarding.BDayOnBoardingFragment;

public final class BDayOnBoardingFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public BDayOnBoardingFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // The cast runs first, so a wrong instance throws ClassCastException before any field is
    // written.
    BDayOnBoardingFragment cast = (BDayOnBoardingFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    cast.signInResult = new SignInResultImpl();
  }
}

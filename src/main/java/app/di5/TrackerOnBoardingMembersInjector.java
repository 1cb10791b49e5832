/*
 * Sets the common screen fields on a TrackerOnBoardingFragment from the AppComponent, plus a
 * sign-in result object built here.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.tracker.presentation.onboarding.TrackerOnBoardingFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TrackerOnBoardingMembersInjector implements AndroidInjector<TrackerOnBoardingFragment> {
  public final AppComponent component;

  public TrackerOnBoardingMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(TrackerOnBoardingFragment instance) {
    TrackerOnBoardingFragment fragment = (TrackerOnBoardingFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    // SignInResultImpl is created with no arguments, so each fragment gets its own instance and
    // none of it comes from the component.
    fragment.signInResult = new SignInResultImpl();
  }
}

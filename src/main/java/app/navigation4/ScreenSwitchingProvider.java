/*
 * Builds one of two objects from five stored providers, chosen by the int id fixed at
 * construction, creating a new instance on every get() call. Id 0 passes all five dependencies to
 * a MainNavigator constructor. Any other id builds a ScreenViewModel from the first two providers,
 * then fills three BaseViewModel fields from the last three before returning it.
 */
package app.navigation4;

import android.content.Context;

import app.documents.ScreenCommands;
import app.deeplink2.ErrorHandler;
import geo.select.GeoPicker;
import javax.inject.Provider;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import screenflow.ScreenDataSource;
import screenflow.ScreenRouter;
import screenflow.ScreenViewModel;
import screen.tracking.ScreenChangeListener;
import app.profile.SignInActions;
import theme.provider.StyleProvider;
import verification.phone.PhoneOperationRouter;

public final class ScreenSwitchingProvider implements dagger.internal.c_2 {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  /**
   * Only 0 selects MainNavigator; every other value, negative or positive, selects
   * ScreenViewModel.
   */
  public final int providerId;

  public ScreenSwitchingProvider(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, dagger.internal.c_2 fourthProvider,
      dagger.internal.c_2 fifthProvider, int providerId) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: // app.navigation4.MainNavigator
        return new MainNavigator(((Context) firstProvider.get()),(GeoPicker) secondProvider.get(),(PhoneOperationRouter) thirdProvider.get(),(ScreenCommands) fourthProvider.get(),(SignInActions) fifthProvider.get());

      default: // screenflow.ScreenViewModel
        BaseViewModel screenViewModel = new ScreenViewModel(((ScreenRouter) firstProvider.get()),(ScreenDataSource) secondProvider.get());
            // thirdProvider changes role by branch: it gives the navigator a PhoneOperationRouter
            // but gives the view model the ErrorHandler stored in stateProvider.
            screenViewModel.stateProvider = (ErrorHandler) thirdProvider.get();
            screenViewModel.analyticErrorHandler = (ScreenChangeListener) fourthProvider.get();
            screenViewModel.dispatcherProvider = (StyleProvider) fifthProvider.get();
            return screenViewModel;
    }
  }
}

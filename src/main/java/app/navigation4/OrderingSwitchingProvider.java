/*
 * Builds one of two objects from eight stored providers, chosen by the int id fixed at
 * construction. Id 0 builds a DeepLinkNavigator, passing all eight dependencies to its
 * constructor. Any other id builds a WebViewPaymentViewModel from the first five providers, then
 * assigns three BaseViewModel fields from the last three before returning it. Each provider slot
 * therefore has to return a different type depending on the id, and a mismatch surfaces as
 * ClassCastException inside get().
 */
package app.navigation4;

import android.content.Context;

import app.documents.ScreenCommands;
import app.deeplink2.ErrorHandler;
import deliveryaddresses.routing.DeliveryAddressScreenProvider;
import app.destinations2.DestinationProvider;
import geo.select.GeoPicker;
import javax.inject.Provider;
import app.locale.ActivityLocaleProvider;
import app.payment.CreatePaymentSessionUseCase;
import app.payment.CreatePaymentUseCase;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.domain.ConfirmCardPaymentUseCase;
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentViewModel;
import presentation.base.ScreenStyleProvider;
import screen.tracking.ScreenChangeListener;
import app.profile.SignInActions;
import theme.provider.StyleProvider;
import ordering.webviewpayment.InDestinations;
import ordering.webviewpayment.PaymentReturnUrls;

public final class OrderingSwitchingProvider implements dagger.internal.c_2 {
  /**
   * Despite its name this supplies a Context only when providerId is 0; otherwise its result is
   * cast to CreatePaymentSessionUseCase.
   */
  public final Provider contextProvider;

  public final Provider firstDependencyProvider;

  public final Provider secondDependencyProvider;

  public final Provider thirdDependencyProvider;

  public final Provider fourthDependencyProvider;

  public final Provider fifthDependencyProvider;

  public final Provider sixthDependencyProvider;

  public final Provider seventhDependencyProvider;

  public final int providerId;

  /**
   * Slot position decides use: for example, fifthDependencyProvider gives ScreenCommands to the
   * navigator but an ErrorHandler to the payment view model.
   */
  public OrderingSwitchingProvider(Provider contextProvider,
      Provider firstDependencyProvider, Provider secondDependencyProvider,
      dagger.internal.c_2 thirdDependencyProvider, dagger.internal.c_2 fourthDependencyProvider,
      Provider fifthDependencyProvider, dagger.internal.c_2 sixthDependencyProvider,
      dagger.internal.c_2 seventhDependencyProvider, int providerId) {
    this.contextProvider = contextProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
    this.fourthDependencyProvider = fourthDependencyProvider;
    this.fifthDependencyProvider = fifthDependencyProvider;
    this.sixthDependencyProvider = sixthDependencyProvider;
    this.seventhDependencyProvider = seventhDependencyProvider;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    // Only 0 is special; every other value, including negatives, builds the payment view model.
    switch (providerId) {
      case 0: // app.navigation4.DeepLinkNavigator
        return new DeepLinkNavigator(((Context) contextProvider.get()),(ScreenStyleProvider) firstDependencyProvider.get(),(GeoPicker) secondDependencyProvider.get(),(DestinationProvider) thirdDependencyProvider.get(),(DeliveryAddressScreenProvider) fourthDependencyProvider.get(),(ScreenCommands) fifthDependencyProvider.get(),(ActivityLocaleProvider) sixthDependencyProvider.get(),(SignInActions) seventhDependencyProvider.get());

      default: // ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentViewModel
        BaseViewModel webViewPaymentViewModel = new WebViewPaymentViewModel(((CreatePaymentSessionUseCase) contextProvider.get()),(CreatePaymentUseCase) firstDependencyProvider.get(),(ConfirmCardPaymentUseCase) secondDependencyProvider.get(),(InDestinations) thirdDependencyProvider.get(),(PaymentReturnUrls) fourthDependencyProvider.get());
            // The three shared fields are filled after construction and before return, so the
            // caller never receives the view model without them. Go by the casts, not the field
            // names: stateProvider gets the ErrorHandler, analyticErrorHandler the
            // ScreenChangeListener, and dispatcherProvider the StyleProvider.
            webViewPaymentViewModel.stateProvider = (ErrorHandler) fifthDependencyProvider.get();
            webViewPaymentViewModel.analyticErrorHandler = (ScreenChangeListener) sixthDependencyProvider.get();
            webViewPaymentViewModel.dispatcherProvider = (StyleProvider) seventhDependencyProvider.get();
            return webViewPaymentViewModel;
    }
  }
}

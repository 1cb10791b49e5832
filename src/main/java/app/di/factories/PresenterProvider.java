/*
 * Builds one of four objects from the same eight injected providers, chosen by the integer fixed
 * at construction. get() switches on that integer. Values 0, 1 and 2 each go to a helper that
 * builds a view model from the first five providers and then sets its error handler, screen-change
 * listener and style provider from the last three. Any other value builds a SignInBySmsUseCase
 * from all eight. What each provider must supply depends on the id, so the wiring code has to pass
 * them in the order the chosen branch casts them. Every get() call constructs a new object.
 */
package app.di.factories;

import app.analytics.AnalyticsInfoProvider;
import app.analytics6.ViewActionBatch;
import app.deeplink2.ErrorHandler;
import app.events4.EventEmitter;
import app.lorneno.GamesNavigator;
import app.lorneno.GamesOutDestinations;
import app.lorneno.GamesViewModel;
import app.payment.GetPaymentDataUseCase;
import app.payment2.SbpViewModel;
import app.payment2.UrlViewModelFactory;
import app.profile2.PushTokenUseCase;
import app.profile5.ProfileRemoteRepository;
import app.sbp.BankAppPicker;
import bday.usecase.BdayDocumentUrls;
import documents.GetDocumentRequestUseCase;
import profile.signup.SuspendUnitAction;
import ru.belmevo.bday.domain.GetUserIdUseCase;
import ru.belmevo.bday.domain.SetQuizFinishedUseCase;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.game.domain.GetGamesHeaderInfoUseCase;
import ru.belmevo.game.domain.SetGameFinishedUseCase;
import ru.belmevo.ordering.domain.CheckPaymentByIntentionUseCase;
import ru.belmevo.ordering.domain.GetSbpDataUseCase;
import ru.belmevo.profile.domain.GetReferrerCodeUseCase;
import ru.belmevo.profile.domain.SignInBySmsUseCase;
import ru.belmevo.profile.domain.StoreAuthDataUseCase;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;

public final class PresenterProvider implements dagger.internal.c_2 {
  /**
   * The eight providers are positional and their expected types change with providerId. For
   * example, firstProvider must yield a SetQuizFinishedUseCase for id 0 but an EventEmitter for
   * the default branch.
   */
  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final javax.inject.Provider fourthProvider;

  public final javax.inject.Provider fifthProvider;

  public final javax.inject.Provider sixthProvider;

  public final javax.inject.Provider seventhProvider;

  public final javax.inject.Provider eighthProvider;

  // Selects which object get() builds
  public final int providerId;

  /**
   * Stores the providers without calling them. Nothing is resolved until get(), so a provider of
   * the wrong type only fails there, with a ClassCastException.
   */
  public PresenterProvider(javax.inject.Provider firstProvider,
      javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider,
      javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider,
      javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider,
      javax.inject.Provider eighthProvider, int providerId) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    // Ids 0 to 2 have explicit cases, and every other int, negative ones included, falls through
    // to default.
    switch (providerId) {
      case 0:
        return modelProvider0(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
      case 1:
        return modelProvider1(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
      case 2:
        return modelProvider2(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
      // Unlike the view-model branches, this one hands all eight values to the constructor and
      // sets no fields afterwards.
      default:
        return new SignInBySmsUseCase((EventEmitter) firstProvider.get(),
            (PushTokenUseCase) secondProvider.get(), (StoreAuthDataUseCase) thirdProvider.get(),
            (GetReferrerCodeUseCase) fourthProvider.get(), (SuspendUnitAction) fifthProvider.get(),
            (ProfileRemoteRepository) sixthProvider.get(), (ViewActionBatch) seventhProvider.get(),
            (AnalyticsInfoProvider) eighthProvider.get());
    }
  }

  /**
   * Provider values are fetched in argument order, p0 to p4 for the constructor and then p5 to p7
   * for the fields, so providers with side effects run in that order.
   */
  private BaseViewModel modelProvider0(javax.inject.Provider p0,
      javax.inject.Provider p1, javax.inject.Provider p2,
      javax.inject.Provider p3, javax.inject.Provider p4,
      javax.inject.Provider p5, javax.inject.Provider p6,
      javax.inject.Provider p7) {
    BaseViewModel model = new BdayViewModel((SetQuizFinishedUseCase) p0.get(), (GetUserIdUseCase) p1.get(),
        (BdayDocumentUrls) p2.get(), (OutDestinations) p3.get(), (AltPotentialOrders) p4.get());
    // The three base fields are assigned only after the constructor returns, so the constructor
    // body cannot rely on them being set.
    model.errorHandler = (ErrorHandler) p5.get();
    model.screenChangeListener = (ScreenChangeListener) p6.get();
    model.styleProvider = (StyleProvider) p7.get();
    return model;
  }

  private BaseViewModel modelProvider1(javax.inject.Provider p0,
      javax.inject.Provider p1, javax.inject.Provider p2,
      javax.inject.Provider p3, javax.inject.Provider p4,
      javax.inject.Provider p5, javax.inject.Provider p6,
      javax.inject.Provider p7) {
    // Same pattern as modelProvider0 with the games dependencies; here p4 supplies a
    // GamesNavigator.
    BaseViewModel model = new GamesViewModel((GetGamesHeaderInfoUseCase) p0.get(), (SetGameFinishedUseCase) p1.get(),
        (GetDocumentRequestUseCase) p2.get(), (GamesOutDestinations) p3.get(), (GamesNavigator) p4.get());
    model.errorHandler = (ErrorHandler) p5.get();
    model.screenChangeListener = (ScreenChangeListener) p6.get();
    model.styleProvider = (StyleProvider) p7.get();
    return model;
  }

  private BaseViewModel modelProvider2(javax.inject.Provider p0,
      javax.inject.Provider p1, javax.inject.Provider p2,
      javax.inject.Provider p3, javax.inject.Provider p4,
      javax.inject.Provider p5, javax.inject.Provider p6,
      javax.inject.Provider p7) {
    // Same pattern for SbpViewModel, where p3 supplies the UrlViewModelFactory and p4 the
    // BankAppPicker.
    BaseViewModel model = new SbpViewModel((GetSbpDataUseCase) p0.get(), (GetPaymentDataUseCase) p1.get(),
        (CheckPaymentByIntentionUseCase) p2.get(), (UrlViewModelFactory) p3.get(), (BankAppPicker) p4.get());
    model.errorHandler = (ErrorHandler) p5.get();
    model.screenChangeListener = (ScreenChangeListener) p6.get();
    model.styleProvider = (StyleProvider) p7.get();
    return model;
  }
}

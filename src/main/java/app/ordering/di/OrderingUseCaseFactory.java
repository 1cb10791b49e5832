/*
 * Builds one of eight objects from five injected providers each time get() is called, with
 * switchId choosing which one. Six of them are view models that take two providers in their
 * constructor and then get the other three assigned to fields. The other two are use cases that
 * take all five providers as constructor arguments. Each provider is asked for its value exactly
 * once per get(), in the order provider0 to provider4. Each result is cast to the type that the
 * chosen constructor or field expects.
 */
package app.ordering.di;

import com.google.android.exoplayer2.a0_2;

import bday.onboarding.PresenterProvider;

import app.payment.AuthorizedUserUseCase;

import app.profile5.ProfileAuthStore;
import app.profile5.ProfileFlagStore;

import app.auth.AppInfoProvider;

import app.videoplayer.MediaSourceUtil;
import app.videoplayer.PlayerViewModel;

import app.analytics6.ViewActionBatch;

import app.game.onboarding.BasePresenterProvider;

import document2.DocumentExecutable;

import app.deeplink2.ErrorHandler;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import javax.inject.Provider;

import promos.navigation.PromosDestinations;
import promos.navigation.PromosViewModel;

import ordering.repo.CartApi;

import delivery.DeliveryRouter;

import ru.belmevo.ordering.data.memory.FullCart2Storage;
import ru.belmevo.ordering.domain.CartItemCountAnalyticUseCase;
import ru.belmevo.ordering.domain.GetCart2UseCase;
import ru.belmevo.ordering.domain.SaveCart2UseCase;
import ru.belmevo.ordering.domain.SetCart2UseCaseImpl;
import ru.belmevo.ordering.presentation.ordering2.Ordering2PrivacyViewModel;
import ru.belmevo.profile.domain.ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl;
import ru.belmevo.profile.domain.GetProfileUseCase;
import ru.belmevo.profile.domain.StoreProfileUseCase;
import ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import app.tracker.profile.TrackerProfileDestinations;
import app.tracker.profile.TrackerProfileSettingsViewModel;

public final class OrderingUseCaseFactory implements dagger.internal.c_2 {
    // Selects which object get() builds.
    public final int switchId;
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    /**
     * Argument names shift by one: parameter provider goes to provider0, provider2 to provider1,
     * and so on up to provider5 into provider4, while i becomes switchId.
     */
    public OrderingUseCaseFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.switchId = i;
        this.provider0 = provider;
        this.provider1 = provider2;
        this.provider2 = provider3;
        this.provider3 = provider4;
        this.provider4 = provider5;
    }

    @Override
    public final Object get() {
        // The locals reverse the field order, so provider5 is provider0 and provider is provider4.
        // In each view model case, provider5 and provider4 feed the constructor, while provider3,
        // provider2 and provider fill stateProvider, analyticErrorHandler and dispatcherProvider.
        int i = this.switchId;
        Provider provider = this.provider4;
        Provider provider2 = this.provider3;
        Provider provider3 = this.provider2;
        Provider provider4 = this.provider1;
        Provider provider5 = this.provider0;
        // Example: switchId 2 casts provider0's value to DocumentExecutable and provider1's to
        // PromosDestinations for the PromosViewModel, then sets its ErrorHandler,
        // ScreenChangeListener and StyleProvider from provider2, provider3 and provider4. A value
        // of the wrong type makes the cast throw ClassCastException.
        switch (i) {
            case 0:
                BaseViewModel onBoardingPageViewModel = new OnBoardingPageViewModel((ViewActionBatch) provider5.get(), (PresenterProvider) provider4.get());
                // stateProvider takes an ErrorHandler, analyticErrorHandler a ScreenChangeListener
                // and dispatcherProvider a StyleProvider; every view model case repeats this
                // mapping after construction.
                onBoardingPageViewModel.stateProvider = (ErrorHandler) provider3.get();
                onBoardingPageViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                onBoardingPageViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return onBoardingPageViewModel;
            case 1:
                BaseViewModel playerViewModel = new PlayerViewModel((a0_2) provider5.get(), (MediaSourceUtil) provider4.get());
                playerViewModel.stateProvider = (ErrorHandler) provider3.get();
                playerViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                playerViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return playerViewModel;
            case 2:
                BaseViewModel promosViewModel = new PromosViewModel((DocumentExecutable) provider5.get(), (PromosDestinations) provider4.get());
                promosViewModel.stateProvider = (ErrorHandler) provider3.get();
                promosViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                promosViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return promosViewModel;
            case 3:
                // This is a different OnBoardingPageViewModel class from the one in case 0, named
                // in full, and it takes a BasePresenterProvider where case 0 takes a
                // PresenterProvider.
                BaseViewModel onBoardingPageViewModel2 = new app.onboarding.OnBoardingPageViewModel((ViewActionBatch) provider5.get(), (BasePresenterProvider) provider4.get());
                onBoardingPageViewModel2.stateProvider = (ErrorHandler) provider3.get();
                onBoardingPageViewModel2.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                onBoardingPageViewModel2.dispatcherProvider = (StyleProvider) provider.get();
                return onBoardingPageViewModel2;
            case 4:
                // The use-case cases hand all five provider values to the constructor in field
                // order and set no fields afterwards.
                return new SetCart2UseCaseImpl((CartApi) provider5.get(), (SaveCart2UseCase) provider4.get(), (FullCart2Storage) provider3.get(), (GetCart2UseCase) provider2.get(), (CartItemCountAnalyticUseCase) provider.get());
            case 5:
                BaseViewModel ordering2PrivacyViewModel = new Ordering2PrivacyViewModel((DeliveryRouter) provider5.get(), (AuthorizedUserUseCase) provider4.get());
                ordering2PrivacyViewModel.stateProvider = (ErrorHandler) provider3.get();
                ordering2PrivacyViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                ordering2PrivacyViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return ordering2PrivacyViewModel;
            case 6:
                return new ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl((ProfileAuthStore) provider5.get(), (ProfileFlagStore) provider4.get(), (GetProfileUseCase) provider3.get(), (StoreProfileUseCase) provider2.get(), (AppInfoProvider) provider.get());
            // Any switchId not matched above, such as 7 or a negative value, builds
            // TrackerProfileSettingsViewModel.
            default:
                BaseViewModel trackerProfileSettingsViewModel = new TrackerProfileSettingsViewModel((GetTrackerProfileSettingsUseCase) provider5.get(), (TrackerProfileDestinations) provider4.get());
                trackerProfileSettingsViewModel.stateProvider = (ErrorHandler) provider3.get();
                trackerProfileSettingsViewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                trackerProfileSettingsViewModel.dispatcherProvider = (StyleProvider) provider.get();
                return trackerProfileSettingsViewModel;
        }
    }
}

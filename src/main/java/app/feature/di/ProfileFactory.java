/*
 * Dagger factory that builds one of two objects from the same eleven providers, picked by
 * caseIndex. When caseIndex is 0, get passes all eleven provider values, cast in order, to the
 * ObtainPointDetailMapper constructor; otherwise it builds an AppealInformationViewModel from the
 * first eight and then sets three of its fields from the last three. Each get call reads the
 * providers again, so whether results are shared depends on those providers.
 */
package app.feature.di;

import android.content.Context;

import javax.inject.Provider;

import app.appeal2.AppealInformationViewModel;
import app.appeal2.AppealInteractor;
import app.appeal2.AppealOutDestinations;
import app.appeal2.AppealTracker;
import app.di.factories2.CartItemSkeletonMapper;
import app.phone.PriceFormatter;
import app.filter.StringMatcher;
import app.deeplink2.ErrorHandler;
import app.shop.worktime.ShopInventoryHolder;
import app.shop.worktime.ShopWorkTimeMapper;
import dagger.internal.Factory;
import di.factories.DeliveryDateFormatter;
import di.factories.PickupPointMapper;
import ordering.PickupDateFormatter;
import profile.signup.InformationUseCase;
import profile.signup.ProfileDataUseCase;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper;
import ru.belmevo.profile.domain.GetProfileUseCase;
import ru.belmevo.profile.domain.GetSocialsUseCase;

public final class ProfileFactory implements Factory {
    // Selects which of the two objects this factory builds.
    public final int caseIndex;
    /**
     * Slots are positional: each provider feeds a different type depending on the branch, for
     * example firstProvider must yield an AvailabilityMapper for case 0 but an InformationUseCase
     * for any other case.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;
    public final Provider tenthProvider;
    public final Provider eleventhProvider;

    /**
     * The sixth, seventh, tenth and eleventh slots are typed as Dagger Factory, which extends
     * Provider, so they are stored and called like the other providers.
     */
    public ProfileFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
            Provider fourthProvider, Provider fifthProvider, Factory sixthProvider, Factory seventhProvider,
            Provider eighthProvider, Provider ninthProvider, Factory tenthProvider, Factory eleventhProvider,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // Argument order must match the constructor; a provider returning the wrong type
                // fails here with ClassCastException, only when get is called and not at
                // construction.
                return new ObtainPointDetailMapper(
                        (AvailabilityMapper) firstProvider.get(),
                        (PriceFormatter) secondProvider.get(),
                        (Context) thirdProvider.get(),
                        (ShopInventoryHolder) fourthProvider.get(),
                        (PickupDateFormatter) fifthProvider.get(),
                        (ShopWorkTimeMapper) sixthProvider.get(),
                        (CartItemSkeletonMapper) seventhProvider.get(),
                        (ResourcesRepository) eighthProvider.get(),
                        (DeliveryDateFormatter) ninthProvider.get(),
                        (PickupPointMapper) tenthProvider.get(),
                        (UiProductsDetailMapper) eleventhProvider.get());
            // Every value other than 0 lands here, so caseIndex 1 and caseIndex -3 both build the
            // view model.
            default: {
                BaseViewModel instance = new AppealInformationViewModel(
                        (InformationUseCase) firstProvider.get(),
                        (ProfileDataUseCase) secondProvider.get(),
                        (GetSocialsUseCase) thirdProvider.get(),
                        (AppealInteractor) fourthProvider.get(),
                        (AppealOutDestinations) fifthProvider.get(),
                        (StringMatcher) sixthProvider.get(),
                        (GetProfileUseCase) seventhProvider.get(),
                        (AppealTracker) eighthProvider.get());
                // These three fields are assigned after the constructor returns, so the
                // constructor runs before they are set, and the ninth to eleventh providers are
                // read only after the first eight.
                instance.stateProvider = (ErrorHandler) ninthProvider.get();
                instance.analyticErrorHandler = (ScreenChangeListener) tenthProvider.get();
                instance.dispatcherProvider = (StyleProvider) eleventhProvider.get();
                return instance;
            }
        }
    }
}

/*
 * Builds one of many dependency objects on demand: the index fixed at construction picks which
 * class get() creates, and the single provider supplies that class's only constructor argument.
 * Every get() call pulls a fresh value from the provider and returns a new object, so nothing is
 * cached here. The caller must pair each index with a provider whose values match the cast in that
 * case, or get() fails with a ClassCastException.
 */
package app.di.repositories;

import android.content.Context;

import profile.HouseAddressFormatter;

import app.analytics6.ViewActionBatch;

import app.appeal2.AppealTracker;

import renlatra.player.RenlatraAnalyticViewModel;

import app.bday.source.BDayProfileSource;

import app.ordering.mapper.CartBannerDomainMapper;
import app.ordering.mapper.CartBannerUiMapper;

import comparison.ComparisonScreenArgs;

import dagger.internal.Factory;

import deliveryaddress.DeliveryAddressApi;

import app.documents.ScreenCommands;

import app.deeplink7.DocumentsUrlScreenProvider;

import app.navigation4.DocumentsAuthNavigation;
import app.navigation4.DocumentsHomeProvider;

import app.cydero.api.CydeRoApi;

import app.domain.usecases.GetFavoriteListSizeUseCase;

import game.GameSessionStorage;

import app.navigation2.GraphDeepLinkProvider;

import app.menu.AnalyticTrackerHolder;

import app.nativepath.NativeLibraryPath;

import dashboard.storage.OnboardingStorage;

import ordering.repo.CartApi;
import ordering.repo.PaymentService;

import app.payment.PaymentStatusUseCase;

import norvabex.NorvabexTagsHelper;

import verification.phone.PhoneOperationRouter;

import ordering.PickupDateFormatter;

import preferences.PreferenceHolder;

import app.preferences3.UserIndependentPreferencesStorage;

import app.profile5.LocationDataSource;
import app.profile5.ProfileRepository;

import ru.belmevo.bday.domain.GetStoredProfileUseCase;
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage;
import ru.belmevo.catalog.domain.GetAutocompleteAvailableUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.deliveryaddresses.domain.EditDeliveryAddressUseCase;
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase;
import ru.belmevo.main.domain.LoadRemoteConfigUseCase;
import ru.belmevo.main.domain.SetOnboardingShownUseCase;
import ru.belmevo.ordering.domain.GetGooglePaySettingsUseCase;
import ru.belmevo.ordering.domain.cart2.CartItemsByPickPointUseCase;
import ru.belmevo.profile.data.managers.CryptoManager;
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl;
import ru.belmevo.profile.domain.ConvertBonusesUseCase;
import ru.belmevo.profile.presentation.views.PrivacyPolicyCheckboxHelper;

import profile.signup.GetProfileUseCase2;

import sizeguide.SizeGuideSource;

import streams.GetStreamsByProductIdsUseCase;

import theme.provider.StyleProvider;

import app.di2.SearchAccountVerificationFlowNavigator;

public final class SwitchFactory implements Factory {

    /**
     * Selects the case in get(); values 0 to 28 each have their own class, and any other value,
     * negative or above 28, falls to the default branch.
     */
    public final int index;

    /**
     * Supplies the one constructor argument for whatever class index selects; it is called once
     * per get() call and its result is cast to that class's parameter type.
     */
    public final javax.inject.Provider provider;

    /**
     * No check ties provider to index here; a wrong pairing only shows up later, when get() casts
     * the provided value.
     */
    public SwitchFactory(final javax.inject.Provider provider, final int index) {
        this.index = index;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        // Example: with index 17, get() calls provider.get(), casts the result to PaymentService
        // and returns a new PaymentStatusUseCase; the same kind of provider with index 18 yields a
        // GetGooglePaySettingsUseCase instead.
        switch (index) {
            case 0:
                return new RemoteConfigLoader((LoadRemoteConfigUseCase) provider.get());
            case 1:
                return new GraphDeepLinkProvider((Context) provider.get());
            case 2:
                return new SearchAccountVerificationFlowNavigator((PhoneOperationRouter) provider.get());
            case 3:
                return new DocumentsHomeProvider((ScreenCommands) provider.get());
            case 4:
                return new DocumentsAuthNavigation((ScreenCommands) provider.get());
            case 5:
                return new DocumentsUrlScreenProvider((ScreenCommands) provider.get());
            case 6:
                // Indexes 6, 10 and 26 all take a ViewActionBatch, and 1, 12, 20 and 25 all take a
                // Context, so one provider type can back several factories that differ only by
                // index.
                return new RenlatraAnalyticViewModel((ViewActionBatch) provider.get());
            case 7:
                return new GetStoredProfileUseCase((BDayProfileSource) provider.get());
            case 8:
                return new GetAutocompleteAvailableUseCase((NorvabexTagsHelper) provider.get());
            case 9:
                return new GetFavoriteListSizeUseCase((FavoriteProductsStorage) provider.get());
            case 10:
                return new AnalyticTrackerHolder((ViewActionBatch) provider.get());
            case 11:
                return new ComparisonScreenArgs((AppScreenArgsStorage) provider.get());
            case 12:
                return new NativeLibraryPath((Context) provider.get());
            case 13:
                return new EditDeliveryAddressUseCase((DeliveryAddressApi) provider.get());
            case 14:
                return new GetDocumentByUrlUseCase((CydeRoApi) provider.get());
            case 15:
                // Fully qualified because the imported GetStoredProfileUseCase name already refers
                // to the class built in case 7; this one takes a GameSessionStorage.
                return new ru.belmevo.game.domain.GetStoredProfileUseCase((GameSessionStorage) provider.get());
            case 16:
                return new SetOnboardingShownUseCase((OnboardingStorage) provider.get());
            case 17:
                return new PaymentStatusUseCase((PaymentService) provider.get());
            case 18:
                return new GetGooglePaySettingsUseCase((PaymentService) provider.get());
            case 19:
                return new CartItemsByPickPointUseCase((CartApi) provider.get());
            case 20:
                return new PickupDateFormatter((Context) provider.get());
            case 21:
                return new CartBannerDomainMapper((CartBannerUiMapper) provider.get());
            case 22:
                return new CryptoManager((StyleProvider) provider.get());
            case 23:
                return new ConvertBonusesUseCase((LocationDataSource) provider.get());
            case 24:
                return new GetProfileUseCase2((ProfileRepository) provider.get());
            case 25:
                return new HouseAddressFormatter((Context) provider.get());
            case 26:
                return new AppealTracker((ViewActionBatch) provider.get());
            case 27:
                return new PrivacyPolicyCheckboxHelper((ProfileRemoteConfigManagerImpl) provider.get());
            case 28:
                return new GetStreamsByProductIdsUseCase((SizeGuideSource) provider.get());
            // Reached for every value outside 0 to 28, for example 29 or -1, both of which produce
            // a PreferenceHolder built from a UserIndependentPreferencesStorage.
            default:
                return new PreferenceHolder((UserIndependentPreferencesStorage) provider.get());
        }
    }
}

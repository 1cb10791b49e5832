/*
 * Builds one of thirty kinds of object, each wrapping a single dependency read from one provider,
 * with the kind fixed by an index given at construction. Each get() call reads the provider once,
 * casts the value to the single parameter type of the chosen constructor, and returns a fresh
 * object without caching. The index and the provider must be wired together, because a provider
 * value of the wrong type fails only with a ClassCastException when get() runs. Indexes 0 to 28
 * select explicit cases, and any other value, negative ones included, reaches the default.
 */
package bribelia.web;

import android.content.Context;

import deliveryaddress.AddressLookupApi;
import app.analytics6.ViewActionBatch;
import app.appinfo2.AppInfoLoadUseCase;
import appsettings.AppSettingsReader;
import app.bday.source.BDayPrizesSource;
import app.bday.source.BDayProfileSource;
import bets.BetsFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.documents.DocumentsBrowserFactory;
import app.cydero.api.CydeRoApi;
import document2.GetDocumentUseCase;
import georepository.GeoRepository;

import java.util.Map;

import app.json2.JsonConverter;
import app.navigation2.FavoriteProductRemover;
import app.deeplink11.OpenLinkUseCaseHolder;
import ordering.repo.CartApi;
import ordering.repo.PaymentService;
import ordering.webviewpayment.PaymentReturnUrls;
import app.analytic.NorvabexTagsReadUseCase;
import persgatetags.NorvabexTagsHelper;
import ordering.PickpointFilterUtils;
import app.pickup.filter.JalraLinFilterController;
import app.preferences3.SecurePreferencesStorage;
import prizes.GetUserPrizesUseCase;
import app.catalog.data.ReviewPagingRepository;
import app.catalog.data.ReviewRepository;
import app.config.di.PromoUrlProvider;
import bday.usecase.QuizRepositoryUseCase;
import app.navigation13.RemoteConfigFlagProvider;
import app.remoteconfig2.RemoteConfigSource;
import app.resources.ResourceMessageFactory;

import ru.belmevo.analytic.domain.HandleOpenLinkUseCase;
import ru.belmevo.app.domain.core.GetLiteProductsByIdsUseCaseImpl;
import ru.belmevo.bday.analytic.domain.NorvabexBdayProgressHelper;
import ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase;
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase;
import ru.belmevo.catalog.domain.SendReviewReportUseCase;
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.game.domain.GetDashboardUserPrizesUseCase;
import ru.belmevo.geo.domain.SetCitySearchHelperStatusShownUseCase;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.ordering.domain.ConfirmCardPaymentUseCase;
import ru.belmevo.ordering.domain.cart2.CartItemsUseCase;

import app.documents.ScreenCommands;
import app.phone.SearchHistoryStore;
import appconfig.AppSettings;
import app.profile.SignInActions;
import app.navigation.providers.SignInNavigationProvider;
import app.domain.usecases.SortedProductsUseCase;
import app.geo.StreetGeoUseCase;
import sizetable.TrackerHolder;
import viewmodel.ViewModelFactory;

public final class SingleProviderFactory implements Factory<Object> {

    /**
     * Fixed for the life of the instance, so every get() builds the same kind of object.
     */
    public final int providerIndex;

    /**
     * Despite its name, its value is cast to a Context only in cases 0, 15 and 17; the other cases
     * read it as other types.
     */
    public final Provider<Object> contextProvider;

    /**
     * Stores both values without calling the provider; the first read happens in get().
     */
    public SingleProviderFactory(Provider<Object> contextProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        switch (providerIndex) {
            case 0: {
                // Cases 0, 15 and 17 all take a Context, so a Context provider could back any of
                // these three indexes.
                return new ContextHolder((Context) contextProvider.get());
            }

            case 1: {
                return new OpenLinkUseCaseHolder((HandleOpenLinkUseCase) contextProvider.get());
            }

            case 2: {
                return new NorvabexTagsReadUseCase((NorvabexTagsHelper) contextProvider.get());
            }

            case 3: {
                return new FavoriteProductRemover((RemoveFavoriteProductUseCase) contextProvider.get());
            }

            case 4: {
                // Wraps GetLiteProductsListByIdsUseCase, which FeatureUseCaseFactory case 6 builds
                // from ProductRepository and GeoStorage.
                return new GetLiteProductsByIdsUseCaseImpl((GetLiteProductsListByIdsUseCase) contextProvider.get());
            }

            case 5: {
                return new DocumentsBrowserFactory((ScreenCommands) contextProvider.get());
            }

            case 6: {
                return new SignInNavigationProvider((SignInActions) contextProvider.get());
            }

            case 7: {
                // Cases 7 and 23 both wrap MainRemoteConfigManager and differ only in the class
                // they build.
                return new RemoteConfigFlagProvider((MainRemoteConfigManager) contextProvider.get());
            }

            case 8: {
                // Builds the progress helper that FeatureUseCaseFactory case 4 expects as its
                // second argument.
                return new NorvabexBdayProgressHelper((BDayProfileSource) contextProvider.get());
            }

            case 9: {
                return new QuizRepositoryUseCase((BDayPrizesSource) contextProvider.get());
            }

            case 10: {
                // AppSettings feeds three cases, 10, 14 and 25, and each builds a different class
                // from it.
                return new BetsFeatureToggle((AppSettings) contextProvider.get());
            }

            case 11: {
                return new SortedProductsUseCase((ReviewPagingRepository) contextProvider.get());
            }

            case 12: {
                return new SendReviewReportUseCase((ReviewRepository) contextProvider.get());
            }

            case 13: {
                return new TrackerHolder((ViewActionBatch) contextProvider.get());
            }

            case 14: {
                return new AppSettingsReader((AppSettings) contextProvider.get());
            }

            case 15: {
                return new ExternalIntentFactory((Context) contextProvider.get());
            }

            case 16: {
                // The value is cast to a raw Map, so its key and value types are not checked here;
                // a wrong element type surfaces only where the map is used.
                return new ViewModelFactory((Map) contextProvider.get());
            }

            case 17: {
                // Receives a Context like case 0, but builds SecurePreferencesStorage, the type
                // that FeatureUseCaseFactory case 5 casts its first value to.
                return new SecurePreferencesStorage((Context) contextProvider.get());
            }

            case 18: {
                return new RemoteConfigSource((JsonConverter) contextProvider.get());
            }

            case 19: {
                return new StreetGeoUseCase((AddressLookupApi) contextProvider.get());
            }

            case 20: {
                return new GetDocumentUseCase((CydeRoApi) contextProvider.get());
            }

            case 21: {
                return new GetDashboardUserPrizesUseCase((GetUserPrizesUseCase) contextProvider.get());
            }

            case 22: {
                return new SetCitySearchHelperStatusShownUseCase((GeoRepository) contextProvider.get());
            }

            case 23: {
                return new PromoUrlProvider((MainRemoteConfigManager) contextProvider.get());
            }

            case 24: {
                return new ResourceMessageFactory((ResourcesRepository) contextProvider.get());
            }

            case 25: {
                return new AppInfoLoadUseCase((AppSettings) contextProvider.get());
            }

            case 26: {
                // PaymentService is the sole argument here, while FeatureUseCaseFactory case 13
                // pairs it with PaymentReturnUrls, the object this factory's default builds.
                return new ConfirmCardPaymentUseCase((PaymentService) contextProvider.get());
            }

            case 27: {
                // CartApi also feeds FeatureUseCaseFactory case 12, where it is paired with
                // SaveCart2UseCase.
                return new CartItemsUseCase((CartApi) contextProvider.get());
            }

            case 28: {
                return new JalraLinFilterController((PickpointFilterUtils) contextProvider.get());
            }

            default: {
                // Reached for any index outside 0 to 28, so a wrong index silently builds
                // PaymentReturnUrls from a SearchHistoryStore instead of failing.
                return new PaymentReturnUrls((SearchHistoryStore) contextProvider.get());
            }
        }
    }
}

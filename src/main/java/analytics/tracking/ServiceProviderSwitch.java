/*
 * Dagger switching factory like ProviderSwitch, but fed by three providers. get() resolves the
 * first, second and third provider in that order and hands the values to the binding chosen by the
 * id set at construction. There are twelve bindings: ids 0 to 10 plus a default. Most pass the
 * three values to a constructor; ids 7 and 8 and the default instead create a view model with its
 * no-argument constructor and then set three public fields on it. Nothing is cached, so each get()
 * builds a new object.
 */
package analytics.tracking;

import presentation.ui.EventDispatcher;

import app.analytics.tracking.DeepLinkData;
import app.analytics6.ViewActionBatch;
import app.catalog.data.CartStore;
import app.deeplink2.ErrorHandler;
import app.deeplink9.DeepLinkRouter;
import app.deeplink9.OutDestinations;
import app.dialog2.DialogScreenBase;
import app.documents.ScreenCommands;
import app.phone.PriceFormatter;
import app.phone.SearchHistoryStore;
import app.preferences3.SecurePreferencesStorage;
import app.preferences3.UserIndependentPreferencesStorage;
import app.profile.storage.BirthdayProfileRepository;
import app.profile.storage2.GameProfileRepository;
import app.util.mappers.ColorParser;
import app.util.mappers.ImageUrlResolver;

import birthday.BirthdayApi;
import bday.mapper.JsonCurrencyMappers;
import bday.mapper.PrizeMapper;

import game.mapper.ConverterMapper;

import javax.inject.Provider;

import norvabex.NorvabexTagsHelper;

import player.params.PlayerParamSelectionViewModel;

import recommendationsapi.RecommendationsApiService;
import mappers.RecommendationsMapper;

import sysafen.SysaFenViewModel;

import ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl;
import ru.belmevo.bday.data.repository.ProfileRepositoryImpl;
import ru.belmevo.catalog.domain.AddProductsToCartUseCase;
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager;
import ru.belmevo.catalog.domain.GetPersonalPriceWithStateUseCase;
import ru.belmevo.catalog.domain.StoreCartUseCase;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.recommendations.data.repository.ExternalRecommendationsRepositoryImpl;
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage;
import ru.belmevo.trainings.domain.RemoveTrainingFromFavoritesUseCase;

import screen.tracking.ScreenChangeListener;

import theme.provider.StyleProvider;

import trainings.repository.TrainingsRepository;

public final class ServiceProviderSwitch implements dagger.internal.Factory {
    /**
     * Chooses the branch in get(); any value other than 0 to 10 reaches the default branch.
     */
    public final int providerId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The id arrives last, as i; the three providers are stored as given.
     */
    public ServiceProviderSwitch(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int i) {
        this.providerId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // Each provider id builds one binding from the three injected providers
    @Override
    public final Object get() {
        int providerId = this.providerId;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (providerId) {
            // Builds AnalyticsScreenTracker, a class in this same package, from an event
            // dispatcher, an app-info helper and deep-link data.
            case 0:
                {
                    EventDispatcher eventDispatcher = (EventDispatcher) firstProvider.get();
                    AnalyticsAppInfoHelperImpl analyticsAppInfoHelperImpl = (AnalyticsAppInfoHelperImpl) secondProvider.get();
                    DeepLinkData deepLinkData = (DeepLinkData) thirdProvider.get();
                    return new AnalyticsScreenTracker(eventDispatcher, analyticsAppInfoHelperImpl, deepLinkData);
                }
            // Id 1 builds a PrizeMapper, the same type that ProviderSwitch id 5 casts from its
            // second provider; this class does not fix whether that provider is this one.
            case 1:
                {
                    ColorParser colorParser = (ColorParser) firstProvider.get();
                    ResourcesRepository repository = (ResourcesRepository) secondProvider.get();
                    ImageUrlResolver imageUrlResolver = (ImageUrlResolver) thirdProvider.get();
                    return new PrizeMapper(colorParser, repository, imageUrlResolver);
                }
            case 2:
                {
                    BirthdayApi birthdayApi = (BirthdayApi) firstProvider.get();
                    JsonCurrencyMappers jsonCurrencyMappers = (JsonCurrencyMappers) secondProvider.get();
                    BirthdayProfileRepository birthdayProfileRepository = (BirthdayProfileRepository) thirdProvider.get();
                    return new ProfileRepositoryImpl(birthdayApi, jsonCurrencyMappers, birthdayProfileRepository);
                }
            case 3:
                {
                    ViewActionBatch viewActionBatch = (ViewActionBatch) firstProvider.get();
                    CartStore cartStore = (CartStore) secondProvider.get();
                    StoreCartUseCase storeCartUseCase = (StoreCartUseCase) thirdProvider.get();
                    return new AddProductsToCartUseCase(viewActionBatch, cartStore, storeCartUseCase);
                }
            case 4:
                {
                    CatalogRemoteConfigManager manager = (CatalogRemoteConfigManager) firstProvider.get();
                    PriceFormatter priceFormatter = (PriceFormatter) secondProvider.get();
                    StyleProvider styleProvider = (StyleProvider) thirdProvider.get();
                    return new GetPersonalPriceWithStateUseCase(manager, priceFormatter, styleProvider);
                }
            case 5:
                {
                    ScreenCommands screenCommands = (ScreenCommands) firstProvider.get();
                    OutDestinations outDestinations = (OutDestinations) secondProvider.get();
                    SearchHistoryStore searchHistoryStore = (SearchHistoryStore) thirdProvider.get();
                    return new DeepLinkRouter(screenCommands, outDestinations, searchHistoryStore);
                }
            // The two preference storages arrive secure first and user-independent second,
            // matching the constructor order, unlike ProviderSwitch id 21.
            case 6:
                {
                    SecurePreferencesStorage securePreferencesStorage = (SecurePreferencesStorage) firstProvider.get();
                    UserIndependentPreferencesStorage userIndependentPreferencesStorage = (UserIndependentPreferencesStorage) secondProvider.get();
                    ConverterMapper converterMapper = (ConverterMapper) thirdProvider.get();
                    return new GameProfileRepository(securePreferencesStorage, userIndependentPreferencesStorage, converterMapper);
                }
            // Field wiring: the view model is created empty, then the first provider fills
            // stateProvider, the second fills analyticErrorHandler and the third fills
            // dispatcherProvider. Assignment follows provider position; the field names do not
            // match the cast types.
            case 7:
                {
                    // Typed as BaseViewModel, so the three shared fields are set the same way on
                    // each concrete subclass.
                    BaseViewModel viewModel = new DialogScreenBase();
                    viewModel.stateProvider = (ErrorHandler) firstProvider.get();
                    viewModel.analyticErrorHandler = (ScreenChangeListener) secondProvider.get();
                    viewModel.dispatcherProvider = (StyleProvider) thirdProvider.get();
                    // Returned only after all three fields are set, so a caller of get() never
                    // receives a partly filled view model.
                    return viewModel;
                }
            // Same three-field wiring as id 7 and the default branch, applied to SysaFenViewModel.
            case 8:
                {
                    BaseViewModel viewModel = new SysaFenViewModel();
                    viewModel.stateProvider = (ErrorHandler) firstProvider.get();
                    viewModel.analyticErrorHandler = (ScreenChangeListener) secondProvider.get();
                    viewModel.dispatcherProvider = (StyleProvider) thirdProvider.get();
                    return viewModel;
                }
            // The NorvabexTagsHelper here is the same type that ProviderSwitch id 8 casts from its
            // first provider.
            case 9:
                {
                    RecommendationsApiService recommendationsApiService = (RecommendationsApiService) firstProvider.get();
                    RecommendationsMapper recommendationsMapper = (RecommendationsMapper) secondProvider.get();
                    NorvabexTagsHelper norvabexTagsHelper = (NorvabexTagsHelper) thirdProvider.get();
                    return new ExternalRecommendationsRepositoryImpl(recommendationsApiService, recommendationsMapper, norvabexTagsHelper);
                }
            // Id 10 reads ViewActionBatch, FavoriteTrainingsStorage and TrainingsRepository in
            // that order, and the constructor takes them in the same order.
            case 10:
                {
                    ViewActionBatch viewActionBatch = (ViewActionBatch) firstProvider.get();
                    FavoriteTrainingsStorage favoriteTrainingsStorage = (FavoriteTrainingsStorage) secondProvider.get();
                    TrainingsRepository trainingsRepository = (TrainingsRepository) thirdProvider.get();
                    return new RemoveTrainingFromFavoritesUseCase(viewActionBatch, favoriteTrainingsStorage, trainingsRepository);
                }
            // Any id other than 0 to 10 builds PlayerParamSelectionViewModel with the same
            // three-field wiring as ids 7 and 8.
            default:
                {
                    BaseViewModel viewModel = new PlayerParamSelectionViewModel();
                    viewModel.stateProvider = (ErrorHandler) firstProvider.get();
                    viewModel.analyticErrorHandler = (ScreenChangeListener) secondProvider.get();
                    viewModel.dispatcherProvider = (StyleProvider) thirdProvider.get();
                    return viewModel;
                }
        }
    }
}

/*
 * One Dagger factory class serves seventeen bindings and chooses which object to build by the
 * integer id given at construction. Each get call asks all three providers for a value, casts them
 * to the types the chosen case expects and passes them into a new instance, so this class caches
 * nothing. Ids 0 to 15 each map to one type, and every other id, negatives included, builds a
 * DashboardRepositoryImpl. The providers passed in must match the id, because a wrong type only
 * fails as a ClassCastException when get runs.
 */
package bday.mapper;

import analytics.AnalyticEventFactory;
import analytics.AnalyticTracker;
import birthday.BirthdayApi;
import bonuses.BonusesRepository;
import catalog.mapper.ReviewListMapper;
import catalog.mapper.ReviewMapper;
import catalogui.CatalogViewModel;
import comparisonrepo.ComparisonRepository;
import comparisonsource.ComparisonDataSource;
import dagger.internal.Factory;
import errors.ErrorResolver;
import formatters.TextFormatter;
import formatters.ValueFormatter;
import giftcardapi.GiftCardApiService;
import giftcardmapper.GiftCardMapper;
import homedata.HomeApiService;
import homedata.HomeCacheStorage;
import homedata.HomeResponseMapper;
import homedomain.HomeRepository;
import mainanalytics.MainAnalyticMapper;
import mainscreen.MainScreenAnalyticHelper;
import mainscreen.MainScreenTracker;
import orderinganalytics.OrderingAnalyticMapper;
import orderinganalytics.OrderingAnalyticTracker;
import orderingitems.OrderingItemsAnalyticHelper;
import orderingmappers.OrderingPriceMapper;
import orderingui.OrderingUiMapper;
import orderingviewmodels.OrderingViewModel;
import norvabex.NorvabexTagsHelper;
import promobarcodes.PromoBarcodesStorage;
import provider.InstanceProvider;
import reviewapi.ReviewApiService;
import ru.belmevo.bday.data.repository.TaskRepositoryImpl;
import ru.belmevo.catalog.data.memory.ComparisonListStorage;
import ru.belmevo.catalog.data.repository.ReviewRepositoryImpl;
import ru.belmevo.catalog.domain.RemoveProductsFromComparisonUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.main.domain.IsNeedShowBannerBonusesUseCase;
import ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper;
import ru.belmevo.ordering.data.repository.GiftCardRepositoryImpl;
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper;
import ru.belmevo.profile.domain.AcceptSportsmanInvitationUseCase;
import ru.belmevo.profile.domain.AuthTokenUseCase;
import ru.belmevo.profile.domain.SignInBySmsUseCase;
import ru.belmevo.profile.domain.SignUpBySmsUseCase;
import ru.belmevo.profile.domain.StorePromoBarcodesUseCase;
import ru.belmevo.stream.data.repository.StreamRepositoryImpl;
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase;
import ru.belmevo.subscriptions.domain.EnableSubscriptionUseCase;
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase;
import ru.belmevo.tracker.data.repository.DashboardRepositoryImpl;
import session.SessionHolder;
import app.singletons.StreamMapper;
import app.stream.network.StreamApi;
import streamstorage.StreamStorage;
import app.subscriptions2.SubscriptionRepository;
import challenge.TrackerApi;
import trackermapper.DashboardMapper;

public final class SwitchingFactory implements Factory {
    /**
     * Selects the branch in get and is fixed for the life of this factory, so one instance always
     * builds the same type.
     */
    public final int id;
    /**
     * The role of each provider depends on id. For example, with id 1 arg0 supplies BirthdayApi,
     * arg1 supplies TaskMapper and arg2 supplies TaskStatusMapper.
     */
    public final InstanceProvider arg0;
    public final InstanceProvider arg1;
    public final InstanceProvider arg2;

    /**
     * id comes last in the parameter list though it is stored first. The constructor makes no
     * checks, so a null provider fails only when get is called.
     */
    public SwitchingFactory(InstanceProvider arg0, InstanceProvider arg1, InstanceProvider arg2, int id) {
        this.id = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Builds the dependency selected by id from the three providers, read in order arg0, arg1, arg2.
    @Override
    public final Object get() {
        // Ids are matched exactly. Id 3 builds the comparison use case, while id 99 or -1 falls
        // through to the default branch.
        switch (this.id) {
            case 0:
                return new BdayTaskUiMapper((ProductBigRowViewHolder) this.arg0.get(), (TextFormatter) this.arg1.get(), (ResourcesRepository) this.arg2.get());
            case 1:
                return new TaskRepositoryImpl((BirthdayApi) this.arg0.get(), (TaskMapper) this.arg1.get(), (TaskStatusMapper) this.arg2.get());
            case 2:
                return new ReviewRepositoryImpl((ReviewApiService) this.arg0.get(), (ReviewMapper) this.arg1.get(), (ReviewListMapper) this.arg2.get());
            // Providers are read into locals in the order arg0, arg1, arg2, but the constructor
            // takes storage before repository, so arg2's value is passed second.
            case 3: {
                ComparisonDataSource dataSource = (ComparisonDataSource) this.arg0.get();
                ComparisonRepository repository = (ComparisonRepository) this.arg1.get();
                ComparisonListStorage storage = (ComparisonListStorage) this.arg2.get();
                return new RemoveProductsFromComparisonUseCase(dataSource, storage, repository);
            }
            case 4: {
                // The view model is built without arguments and its three fields are assigned
                // afterwards, so its constructor cannot rely on them.
                BaseViewModel viewModel = new CatalogViewModel();
                viewModel.analyticTracker = (AnalyticTracker) this.arg0.get();
                viewModel.errorResolver = (ErrorResolver) this.arg1.get();
                viewModel.sessionHolder = (SessionHolder) this.arg2.get();
                return viewModel;
            }
            case 5:
                return new HomeRepository((HomeApiService) this.arg0.get(), (HomeResponseMapper) this.arg1.get(), (HomeCacheStorage) this.arg2.get());
            case 6:
                // NorvabexTagsHelper also comes from arg2 in the default branch, so both wirings
                // put it third.
                return new IsNeedShowBannerBonusesUseCase((MainRemoteConfigManager) this.arg0.get(), (BonusesRepository) this.arg1.get(), (NorvabexTagsHelper) this.arg2.get());
            case 7:
                return new MainScreenAnalyticHelper((AnalyticEventFactory) this.arg0.get(), (MainAnalyticMapper) this.arg1.get(), (MainScreenTracker) this.arg2.get());
            case 8:
                return new GiftCardRepositoryImpl((GiftCardApiService) this.arg0.get(), (GiftCardMapper) this.arg1.get(), (ValueFormatter) this.arg2.get());
            case 9:
                return new OrderingItemsAnalyticHelper((OrderingAnalyticMapper) this.arg0.get(), (OrderingAnalyticTracker) this.arg1.get(), (OrderingAppearItemsHelper) this.arg2.get());
            case 10:
                return new OrderingUiMapper((ResourcesRepository) this.arg0.get(), (OrderingPriceMapper) this.arg1.get(), (UiProductsDetailMapper) this.arg2.get());
            // Uses the same field assignment as id 4, with OrderingViewModel in place of
            // CatalogViewModel.
            case 11: {
                BaseViewModel viewModel = new OrderingViewModel();
                viewModel.analyticTracker = (AnalyticTracker) this.arg0.get();
                viewModel.errorResolver = (ErrorResolver) this.arg1.get();
                viewModel.sessionHolder = (SessionHolder) this.arg2.get();
                return viewModel;
            }
            case 12:
                return new AcceptSportsmanInvitationUseCase((AuthTokenUseCase) this.arg0.get(), (SignUpBySmsUseCase) this.arg1.get(), (SignInBySmsUseCase) this.arg2.get());
            case 13:
                // ResourcesRepository comes from arg0 here and in id 10, but from arg2 in id 0.
                return new StorePromoBarcodesUseCase((ResourcesRepository) this.arg0.get(), (SessionHolder) this.arg1.get(), (PromoBarcodesStorage) this.arg2.get());
            case 14:
                return new StreamRepositoryImpl((StreamApi) this.arg0.get(), (StreamMapper) this.arg1.get(), (StreamStorage) this.arg2.get());
            case 15:
                return new EnableSubscriptionUseCase((SubscriptionRepository) this.arg0.get(), (ChangeSubscriptionsUseCase) this.arg1.get(), (GetAndCacheSubscriptionsDataUseCase) this.arg2.get());
            // Any id not listed above lands here, so a wrong id yields a DashboardRepositoryImpl
            // rather than an error.
            default:
                return new DashboardRepositoryImpl((TrackerApi) this.arg0.get(), (DashboardMapper) this.arg1.get(), (NorvabexTagsHelper) this.arg2.get());
        }
    }
}

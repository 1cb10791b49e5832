/*
 * Builds one of ten objects, each from exactly five dependencies, chosen by caseIndex. Cases 0, 1,
 * 5, 6 and 8 pass all five resolved values to the constructor. Cases 2, 3, 4, 7 and default pass
 * only the first two to the constructor, then assign the third, fourth and fifth to the new
 * object's public fields stateProvider, analyticErrorHandler and dispatcherProvider. Every get()
 * call resolves the providers afresh and returns a new object.
 */
package analytics.sender;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import game.GameProgressHelper;

import gametask.GameTaskViewModel;

import sportsman.AddSportsmanViewModel;

import sportsman.SportsmanRouter;

import app.ordering.mapper2.DeliveryTypeMapper;

import app.ordering.mapper2.CartMapper;

import app.ordering.mapper2.PickpointMapper;

import app.ordering.mapper2.CartResponseMapper;

import ru.belmevo.analytic.data.storage.AnalyticInfoStorage;
import ru.belmevo.analytic.domain.NorvabexTagsHelperImpl;
import ru.belmevo.analytic.norvabex.NorvabexAnalytics;
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage;
import ru.belmevo.catalog.domain.AddFavoriteProductUseCase;
import ru.belmevo.catalog.domain.ApplyValviNixFilterUseCase;
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase;
import ru.belmevo.catalog.domain.GetValviNixFilterShopsUseCase;
import ru.belmevo.game.domain.TrackClickToTaskEventUseCase;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListAnalyticViewModel;
import ru.belmevo.profile.domain.InviteSportsmanUseCase;
import ru.belmevo.profile.domain.LogoutUseCase;
import ru.belmevo.profile.domain.StoreAuthDataUseCase;
import ru.belmevo.deliveryaddresses.domain.GetMetroStationsUseCase;

import deeplink.RemoteFetcher;
import app.analytics6.ViewActionBatch;
import app.catalog.data.ProductRepository;
import app.mapper.ProductMapper2;
import app.catalog.filter.ValviNixFilterViewModel;
import app.util.mappers.PriceMapper;
import app.json2.JsonConverter;
import app.profile5.ProfileRemoteRepository;
import app.coroutines.UnitTask;
import profile.signup.SuspendUnitAction;
import ui.selectmetro.SelectMetroViewModel;
import selectmetro.FilterMetroStationsByQueryHelper;
import jalralin.JalraLinListEffects;
import ordering.jalralin.tab.JalraLinNavigation;
import app.deeplink2.ErrorHandler;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import app.remoteconfig.mapper.RemoteConfigMapper;
import remoteconfig.RemoteConfigApi;
import norvabex.NorvabexTagsHelper;

/**
 * Provider roles change with caseIndex. In the field-injected cases the last three providers
 * always carry an ErrorHandler, a ScreenChangeListener and a StyleProvider, in that order.
 */
public final class UseCaseFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    // Selects which binding get() builds.
    public final int caseIndex;

    /**
     * caseIndex is stored unchecked, and any value other than 0 to 8 reaches the default branch.
     */
    public UseCaseFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int caseIndex) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.caseIndex = caseIndex;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // Each branch calls every one of its five providers exactly once per get(), in order from
        // first to fifth, and casts each result. A wrong provider type throws ClassCastException
        // at its cast, and the later providers are then not asked.
        switch (caseIndex) {
            // secondProvider must yield the AnalyticsEventSender that DashboardViewModelFactory
            // builds. fourthProvider must yield a NorvaBexMapper, as AnalyticsFactory returns.
            case 0: {
                RemoteFetcher firstParam = (RemoteFetcher) firstProvider.get();
                AnalyticsEventSender secondParam = (AnalyticsEventSender) secondProvider.get();
                NorvabexTagsHelperImpl thirdParam = (NorvabexTagsHelperImpl) thirdProvider.get();
                NorvaBexMapper fourthParam = (NorvaBexMapper) fourthProvider.get();
                AnalyticInfoStorage fifthParam = (AnalyticInfoStorage) fifthProvider.get();
                return new NorvabexAnalytics(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
            }
            case 1: {
                // A RemoveFavoriteProductUseCase is the fourth dependency of
                // AddFavoriteProductUseCase. The ProductRepository here is the same type that
                // RepositoryFactory case 6 consumes.
                ViewActionBatch firstParam = (ViewActionBatch) firstProvider.get();
                FavoriteProductsStorage secondParam = (FavoriteProductsStorage) secondProvider.get();
                ProductRepository thirdParam = (ProductRepository) thirdProvider.get();
                RemoveFavoriteProductUseCase fourthParam = (RemoveFavoriteProductUseCase) fourthProvider.get();
                ProductMapper2 fifthParam = (ProductMapper2) fifthProvider.get();
                return new AddFavoriteProductUseCase(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
            }
            case 2: {
                GetValviNixFilterShopsUseCase firstParam = (GetValviNixFilterShopsUseCase) firstProvider.get();
                ApplyValviNixFilterUseCase secondParam = (ApplyValviNixFilterUseCase) secondProvider.get();

                // Field injection happens after construction. The ValviNixFilterViewModel
                // constructor runs before stateProvider, analyticErrorHandler and
                // dispatcherProvider are set here, so code in it cannot rely on values from this
                // factory. The fields receive, in order, the ErrorHandler, the
                // ScreenChangeListener and the StyleProvider.
                ValviNixFilterViewModel result = new ValviNixFilterViewModel(firstParam, secondParam);
                result.stateProvider = (ErrorHandler) thirdProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) fourthProvider.get();
                result.dispatcherProvider = (StyleProvider) fifthProvider.get();

                return result;
            }
            case 3: {
                GetMetroStationsUseCase firstParam = (GetMetroStationsUseCase) firstProvider.get();
                FilterMetroStationsByQueryHelper secondParam = (FilterMetroStationsByQueryHelper) secondProvider.get();

                // This is the same two-step pattern as case 2: the three field values come from
                // the third to fifth providers, which are resolved only after the
                // SelectMetroViewModel already exists.
                SelectMetroViewModel result = new SelectMetroViewModel(firstParam, secondParam);
                result.stateProvider = (ErrorHandler) thirdProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) fourthProvider.get();
                result.dispatcherProvider = (StyleProvider) fifthProvider.get();

                return result;
            }
            case 4: {
                GameProgressHelper firstParam = (GameProgressHelper) firstProvider.get();
                TrackClickToTaskEventUseCase secondParam = (TrackClickToTaskEventUseCase) secondProvider.get();

                // If a provider throws while the fields are being set, the partly set
                // GameTaskViewModel is discarded, because it is never returned.
                GameTaskViewModel result = new GameTaskViewModel(firstParam, secondParam);
                result.stateProvider = (ErrorHandler) thirdProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) fourthProvider.get();
                result.dispatcherProvider = (StyleProvider) fifthProvider.get();

                return result;
            }
            case 5: {
                // Context comes from firstProvider, so this binding relies on that provider
                // yielding an android.content.Context. The MainRemoteConfigManager returned here
                // is what RepositoryFactory case 11 expects as its first dependency.
                Context firstParam = (Context) firstProvider.get();
                StyleProvider secondParam = (StyleProvider) secondProvider.get();
                RemoteConfigMapper thirdParam = (RemoteConfigMapper) thirdProvider.get();
                RemoteConfigApi fourthParam = (RemoteConfigApi) fourthProvider.get();
                NorvabexTagsHelper fifthParam = (NorvabexTagsHelper) fifthProvider.get();
                return new MainRemoteConfigManager(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
            }
            case 6: {
                // All five dependencies go to the constructor. JsonConverter is fifth here and
                // second in RepositoryFactory case 1.
                CartMapper firstParam = (CartMapper) firstProvider.get();
                PickpointMapper secondParam = (PickpointMapper) secondProvider.get();
                DeliveryTypeMapper thirdParam = (DeliveryTypeMapper) thirdProvider.get();
                PriceMapper fourthParam = (PriceMapper) fourthProvider.get();
                JsonConverter fifthParam = (JsonConverter) fifthProvider.get();
                return new CartResponseMapper(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
            }
            case 7: {
                JalraLinNavigation firstParam = (JalraLinNavigation) firstProvider.get();
                JalraLinListAnalyticViewModel secondParam = (JalraLinListAnalyticViewModel) secondProvider.get();

                // Field injection here mirrors cases 2 to 4, so the same third, fourth and fifth
                // providers can be reused across all of these bindings.
                JalraLinListEffects result = new JalraLinListEffects(firstParam, secondParam);
                result.stateProvider = (ErrorHandler) thirdProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) fourthProvider.get();
                result.dispatcherProvider = (StyleProvider) fifthProvider.get();

                return result;
            }
            case 8: {
                // LogoutUseCase takes a ViewActionBatch first, as RepositoryFactory cases 10 and
                // 18 do. It is followed by a ProfileRemoteRepository, a StoreAuthDataUseCase, a
                // UnitTask and a SuspendUnitAction.
                ViewActionBatch firstParam = (ViewActionBatch) firstProvider.get();
                ProfileRemoteRepository secondParam = (ProfileRemoteRepository) secondProvider.get();
                StoreAuthDataUseCase thirdParam = (StoreAuthDataUseCase) thirdProvider.get();
                UnitTask fourthParam = (UnitTask) fourthProvider.get();
                SuspendUnitAction fifthParam = (SuspendUnitAction) fifthProvider.get();
                return new LogoutUseCase(firstParam, secondParam, thirdParam, fourthParam, fifthParam);
            }
            // Handles caseIndex 9 and any unlisted value. It builds an AddSportsmanViewModel with
            // the same post-construction field assignment as cases 2, 3, 4 and 7.
            default: {
                InviteSportsmanUseCase firstParam = (InviteSportsmanUseCase) firstProvider.get();
                SportsmanRouter secondParam = (SportsmanRouter) secondProvider.get();

                AddSportsmanViewModel result = new AddSportsmanViewModel(firstParam, secondParam);
                result.stateProvider = (ErrorHandler) thirdProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) fourthProvider.get();
                result.dispatcherProvider = (StyleProvider) fifthProvider.get();

                return result;
            }
        }
    }
}

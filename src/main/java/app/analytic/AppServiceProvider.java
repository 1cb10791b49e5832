/*
 * Builds one of thirty objects on demand, each taking a single dependency, chosen by the integer
 * fixed at construction. Each instance holds one upstream Provider and one case number. Every call
 * to get() asks that Provider for a value, casts it to the constructor argument type of the
 * selected case, and returns a newly constructed object. The case number is final, so one instance
 * always produces the same kind of object, and the wrapped Provider must yield the type that case
 * expects.
 */
package app.analytic;

import android.content.Context;

import javax.inject.Provider;

import norvabex.NorvabexTagsHelper;
import app.storage4.PreferencesStorages;

import app.analytics6.ViewActionBatch;
import app.renlatra.usecase.GetCyreliaUseCase;
import app.bday.source.BDayOnBoardingSource;
import app.bday.source.BDayRemindersSource;
import app.bday.source.BDayTutorialSourceImpl;
import app.catalog.data.CategoryDataSource;
import app.catalog.recommendations.AppScreenArgsHolder;
import app.cartstate.CartItemFavoriteUpdater;
import app.cartstate.FavoriteChecker;
import app.documents.ScreenCommands;
import app.domain.usecases.GetCatalogCountUseCase;
import app.deeplink5.WellaTorKindDeepLinkProvider;
import app.document3.DocumentAnalytics;
import app.geo.mapping.GeoPointMapper;
import app.geo.mapping.LocationMapper;
import app.geo.usecase.GeoCountriesUseCase;
import app.json2.JsonConverter;
import app.navigation4.ReferralPreferences;
import app.navigation12.DocumentsUrlNavigator;
import app.navigation2.FavoriteProductsRepositoryImpl;
import app.preferences4.SbpPreferencesStorage;
import app.profile.SignInActions;
import app.profile.storage.BirthdayProfileRepository;
import app.phone.SearchHistoryStore;
import app.repository.GoogleFitConnectionChecker;
import app.typetokens.JsonConverterWrapper;
import app.ui.mainscreen.ContextHolder;
import appconfig.DefaultClientCredentials;
import renlatra.RenlaTraApi;
import api.ApiService;
import bday.usecase.BDayOnBoardingUseCase;
import bets.repository.BetsApi;
import bets.usecase.LeaguesUseCase;
import deeplink2.UriRequestFactory;
import giftcard.AndroidGiftCardNavigation;
import game.GameTasksDataSource;
import analytics.view.AnalyticState;
import profile.navigation3.SignInNavigator;
import geo.repository.GeoRepository;
import catalog.analytics.AnalyticViewModel;

import ru.belmevo.catalog.data.memory.FavoriteProductsStorage;
import ru.belmevo.commonarchitecture.data.repository.AppScreenArgsRepository;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commoncore.managers.DeepLinkNormalizer;
import ru.belmevo.main.data.repository.AvangardDeepLinkRepositoryImpl;
import ru.belmevo.tracker.managers.GoogleFitManager;

public final class AppServiceProvider implements dagger.internal.c_2 {
    /**
     * Selects the branch in get(). Values 0 through 28 pick a specific case, and every other int,
     * including negatives and anything above 28, falls through to the default branch.
     */
    public final int caseId;
    /**
     * The one source for the constructor argument of whichever case is selected. Its value is
     * cast, not checked, so a mismatched type surfaces as a ClassCastException inside get().
     */
    public final Provider provider;

    /**
     * Arguments come as provider first and case number second, and both are stored as given. The
     * case number is not range-checked here; the switch resolves it later.
     */
    public AppServiceProvider(Provider provider, int i) {
        this.caseId = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        Provider provider = this.provider;
        // Example: an instance built with case 5 calls provider.get(), casts the result to
        // PreferencesStorages and returns a new ReferralPreferences around it. A second call
        // repeats both steps, so each call yields a distinct wrapper even if the Provider hands
        // back the same storage.
        switch (i) {
            case 0:
                return new GetGuideUseCase((NorvabexTagsHelper) provider.get());
            case 1:
                return new FavoriteProductsRepositoryImpl((FavoriteProductsStorage) provider.get());
            case 2:
                return new GoogleFitConnectionChecker((GoogleFitManager) provider.get());
            case 3:
                return new DocumentsUrlNavigator((ScreenCommands) provider.get());
            case 4:
                // Cases 4, 20, 27 and the default all expect a Context, so a Context-yielding
                // Provider fits any of them. The input type alone does not tell them apart; only
                // the case number does.
                return new ContextHolder((Context) provider.get());
            case 5:
                return new ReferralPreferences((PreferencesStorages) provider.get());
            case 6:
                return new SignInNavigator((SignInActions) provider.get());
            case 7:
                return new GetCyreliaUseCase((RenlaTraApi) provider.get());
            case 8:
                return new BDayTutorialSourceImpl((BirthdayProfileRepository) provider.get());
            case 9:
                return new BDayOnBoardingUseCase((BDayOnBoardingSource) provider.get());
            case 10:
                // Fully qualified because case 22 constructs a different
                // IsNeedToGetNotificationsUseCase from another package, and a single import could
                // not name both.
                return new ru.belmevo.bday.domain.IsNeedToGetNotificationsUseCase((BDayRemindersSource) provider.get());
            case 11:
                return new LeaguesUseCase((BetsApi) provider.get());
            case 12:
                return new GetCatalogCountUseCase((CategoryDataSource) provider.get());
            case 13:
                return new AnalyticState((ViewActionBatch) provider.get());
            case 14:
                return new AppScreenArgsHolder((AppScreenArgsStorage) provider.get());
            case 15:
                return new AnalyticViewModel((ViewActionBatch) provider.get());
            case 16:
                return new AppScreenArgsStorage((AppScreenArgsRepository) provider.get());
            case 17:
                // Cases 17 and 18 both expect a SearchHistoryStore yet produce unrelated types.
                return new DefaultClientCredentials((SearchHistoryStore) provider.get());
            case 18:
                return new DeepLinkNormalizer((SearchHistoryStore) provider.get());
            case 19:
                return new DocumentAnalytics((ViewActionBatch) provider.get());
            case 20:
                return new AndroidGiftCardNavigation((Context) provider.get());
            case 21:
                return new WellaTorKindDeepLinkProvider((ResourcesRepository) provider.get());
            case 22:
                return new ru.belmevo.game.domain.IsNeedToGetNotificationsUseCase((GameTasksDataSource) provider.get());
            case 23:
                return new LocationMapper((GeoPointMapper) provider.get());
            case 24:
                return new GeoCountriesUseCase((GeoRepository) provider.get());
            case 25:
                return new JsonConverterWrapper((JsonConverter) provider.get());
            case 26:
                return new AvangardDeepLinkRepositoryImpl((ApiService) provider.get());
            case 27:
                return new UriRequestFactory((Context) provider.get());
            case 28:
                return new CartItemFavoriteUpdater((FavoriteChecker) provider.get());
            // Catches every case number not listed above, so an out-of-range number yields an
            // SbpPreferencesStorage rather than failing, unless the Provider's value fails the
            // Context cast.
            default:
                return new SbpPreferencesStorage((Context) provider.get());
        }
    }
}

/*
 * Builds one of thirteen objects, each from exactly three dependencies, behind dagger's Factory
 * interface, and the index fixed at construction picks the branch. Every branch reads the three
 * providers in the order first, second, third and casts each result to the type that branch
 * expects. Most branches pass the three values to a constructor. Two branches create a view model
 * with its no-argument constructor and then set three fields on it. Nothing is cached, so every
 * get() builds a new object.
 */
package app.injection.ui;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import app.analytic.NotificationHelper;
import app.documents.ScreenCommands;
import app.deeplink2.ErrorHandler;
import app.navigation2.MainNavigator;
import app.profile.SignInActions;
import app.locale.ActivityLocaleProvider;
import app.deeplink8.DebugDeepLinkProvider;
import app.analytics6.ViewActionBatch;
import app.search.SearchAnalytics;
import app.feedback.ui.ScreenshotPreviewAdapter;
import app.bday.source.BDayProfileSource;
import bday.BdayDeepLinkHandler;
import bday.BdayDestinations;
import bday.BdayFeatureToggle;
import cart.tracking.ProductTracker;
import catalog.technologies.ProductTechnologiesViewModel;
import chat.toggle.ChatFeatureToggle;
import presentation.ui.StateHolder;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import galvetra.monthpicker.MonthPickerViewModel;
import challenge.TrackerApi;
import tracker.mapper.TrackerConstants;
import device.id.DeviceIdProvider2;
import game.mapper.CurrencyMapper;
import game.mapper.PrizeResultMapper;
import game.mapper.RewardMapper;
import game.mapper.DrameRexMapper;
import app.tags.NorvabexTagsHelper;
import ordering.repo.CartOrderService;
import app.tracker.data.TrackerLocalSettings;
import xyz.dramenia.f4_2;
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper;
import ru.belmevo.chat.data.remoteconfig.ChatRemoteConfigManager;
import ru.belmevo.chat.domain.GetChatTypeUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.ordering.domain.ApplyPromoCodeUseCaseImpl;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.ordering.domain.PromoCodeAnalyticUseCase;
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase;
import ru.belmevo.tracker.managers.GoogleFitManager;
import ru.belmevo.tracker.data.repository.RecommendationsRepositoryImpl;
import dagger.internal.Factory;

// Several factories in one class: providerIndex selects which object get() builds.
public final class UiProviderFactory implements Factory {

    /**
     * Values 0 through 11 select named cases. The value 12 and any other int, negatives included,
     * fall to the default branch.
     */
    public final int providerIndex;

    /**
     * The three providers are positional, and the type each slot needs changes with the index. For
     * example, index 1 needs a Context, a ScreenCommands and a SignInActions in that order, and a
     * provider in the wrong slot fails with ClassCastException when get() runs.
     */
    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final javax.inject.Provider thirdProvider;

    /**
     * Keeps the providers as given without checks. A null provider only causes a
     * NullPointerException once get() reaches a branch that reads it.
     */
    public UiProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int providerIndex) {

        this.providerIndex = providerIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Each branch calls each of the three providers once, so one get() always makes exactly
        // three provider reads.
        switch (this.providerIndex) {
            case 0: {
                Context context = (Context) firstProvider.get();
                GoogleFitPermissionManager googleFitPermissionManager = (GoogleFitPermissionManager) secondProvider.get();
                NotificationHelper notificationHelper = (NotificationHelper) thirdProvider.get();
                return new GoogleFitSetup(context, googleFitPermissionManager, notificationHelper);
            }
            case 1: {
                Context context = (Context) firstProvider.get();
                ScreenCommands screenCommands = (ScreenCommands) secondProvider.get();
                SignInActions signInActions = (SignInActions) thirdProvider.get();
                return new MainNavigator(context, screenCommands, signInActions);
            }
            case 2: {
                ResourcesRepository resourcesRepository = (ResourcesRepository) firstProvider.get();
                StateHolder stateHolder = (StateHolder) secondProvider.get();
                ActivityLocaleProvider activityLocaleProvider = (ActivityLocaleProvider) thirdProvider.get();
                return new DebugDeepLinkProvider(resourcesRepository, stateHolder, activityLocaleProvider);
            }
            case 3: {
                BdayFeatureToggle bdayFeatureToggle = (BdayFeatureToggle) firstProvider.get();
                BdayDestinations bdayDestinations = (BdayDestinations) secondProvider.get();
                BDayProfileSource bDayProfileSource = (BDayProfileSource) thirdProvider.get();
                return new BdayDeepLinkHandler(bdayFeatureToggle, bdayDestinations, bDayProfileSource);
            }
            case 4: {
                ViewActionBatch viewActionBatch = (ViewActionBatch) firstProvider.get();
                ProductTracker productTracker = (ProductTracker) secondProvider.get();
                CatalogAppearItemsHelper catalogAppearItemsHelper = (CatalogAppearItemsHelper) thirdProvider.get();
                return new SearchAnalytics(viewActionBatch, productTracker, catalogAppearItemsHelper);
            }
            case 5: {
                // Unlike the constructor cases, this branch assigns errorHandler,
                // screenChangeListener and styleProvider after construction. The view model is
                // returned only after all three assignments have run.
                ProductTechnologiesViewModel productTechnologiesViewModel = new ProductTechnologiesViewModel();
                productTechnologiesViewModel.errorHandler = (ErrorHandler) firstProvider.get();
                productTechnologiesViewModel.screenChangeListener = (ScreenChangeListener) secondProvider.get();
                productTechnologiesViewModel.styleProvider = (StyleProvider) thirdProvider.get();
                return productTechnologiesViewModel;
            }
            case 6: {
                ChatRemoteConfigManager chatRemoteConfigManager = (ChatRemoteConfigManager) firstProvider.get();
                NorvabexTagsHelper norvabexTagsHelper = (NorvabexTagsHelper) secondProvider.get();
                ChatFeatureToggle featureToggle = (ChatFeatureToggle) thirdProvider.get();
                return new GetChatTypeUseCase(chatRemoteConfigManager, norvabexTagsHelper, featureToggle);
            }
            // The read order differs from the argument order here. The first provider must supply
            // the DrameRexMapper, even though the constructor takes it last, after the currency
            // and reward mappers.
            case 7: {
                DrameRexMapper drameRexMapper = (DrameRexMapper) firstProvider.get();
                CurrencyMapper currencyMapper = (CurrencyMapper) secondProvider.get();
                RewardMapper rewardMapper = (RewardMapper) thirdProvider.get();
                return new PrizeResultMapper(currencyMapper, rewardMapper, drameRexMapper);
            }
            case 8: {
                CartOrderService cartOrderService = (CartOrderService) firstProvider.get();
                SaveCartUseCase saveCartUseCase = (SaveCartUseCase) secondProvider.get();
                PromoCodeAnalyticUseCase promoCodeAnalyticUseCase = (PromoCodeAnalyticUseCase) thirdProvider.get();
                return new ApplyPromoCodeUseCaseImpl(cartOrderService, saveCartUseCase, promoCodeAnalyticUseCase);
            }
            // Cases 6 and 9 both take a NorvabexTagsHelper, but from the second and third slot
            // respectively. So a tags-helper provider cannot sit in the same slot for both
            // indices.
            case 9: {
                TrackerApi trackerApi = (TrackerApi) firstProvider.get();
                TrackerConstants trackerConstants = (TrackerConstants) secondProvider.get();
                NorvabexTagsHelper norvabexTagsHelper = (NorvabexTagsHelper) thirdProvider.get();
                return new RecommendationsRepositoryImpl(trackerApi, trackerConstants, norvabexTagsHelper);
            }
            // The DeviceIdProvider2 read from the second slot is the same type that
            // MultiProviderFactory builds at its index 17.
            case 10: {
                TrackerLocalSettings trackerLocalSettings = (TrackerLocalSettings) firstProvider.get();
                DeviceIdProvider2 deviceIdProvider2 = (DeviceIdProvider2) secondProvider.get();
                GoogleFitManager googleFitManager = (GoogleFitManager) thirdProvider.get();
                return new IsTrackerConnectedUseCase(trackerLocalSettings, deviceIdProvider2, googleFitManager);
            }
            case 11: {
                // Uses the same field-injection steps as case 5, with the same three provider
                // types in the same order, so both indices can share one set of providers.
                MonthPickerViewModel monthPickerViewModel = new MonthPickerViewModel();
                monthPickerViewModel.errorHandler = (ErrorHandler) firstProvider.get();
                monthPickerViewModel.screenChangeListener = (ScreenChangeListener) secondProvider.get();
                monthPickerViewModel.styleProvider = (StyleProvider) thirdProvider.get();
                return monthPickerViewModel;
            }
            // Reached for index 12 and for every value outside 0..11. It needs an Activity, a
            // ScreenshotPreviewAdapter and a raw List, and the cast cannot check the List's
            // element type.
            default: {
                Activity activity = (Activity) firstProvider.get();
                ScreenshotPreviewAdapter screenshotPreviewAdapter = (ScreenshotPreviewAdapter) secondProvider.get();
                List list = (List) thirdProvider.get();
                return new f4_2(activity, screenshotPreviewAdapter, list);
            }
        }
    }
}

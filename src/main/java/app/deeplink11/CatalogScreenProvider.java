/*
 * Builds one of six objects per instance, chosen by a fixed index, from six positional providers
 * whose expected types differ by index. Four branches create screen view models. Their constructor
 * takes the first three providers (only the first, for the address list), and the remaining
 * providers are written into public fields after construction. Index 1 and index 0 build plain
 * helper objects whose six constructor arguments come straight from the six providers. Each get()
 * queries the providers anew and returns a new object, so callers must pair the index with
 * providers of the matching types.
 */
package app.deeplink11;

import addressesdomain.GetDeliveryAddressesUseCase;

import app.addresses.DeliveryAddressDestinations;
import app.addresses.DeliveryAddressListViewModelImpl;

import app.analytics6.ViewActionBatch;

import app.analytics.AnalyticsInfoProvider;

import app.injection.ui.AppInfoHolder;
import app.injection.ui.DeepLinkUtilsKt;

import appconfig.AppSettings;

import app.catalog.data.CartStore;

import dagger.internal.c_2;

import app.analytics.tracking.DeepLinkData;

import app.deeplink2.ErrorHandler;

import javax.inject.Provider;

import app.analytic.NotificationHelper;

import ordering.SamsungPayInfoFactory;

import app.payment.CreatePaymentByToolUseCase;

import catalog.productstate.ProductStateCache;
import catalog.productstate.ProductStateFactory;

import screen.tracking.ScreenChangeListener;

import tormelor.AnalyticTrackerHolder;
import app.productsku.presentation.ProductTormeLorDependencies;

import theme.provider.StyleProvider;

import trainings.onboarding.TrainingOnboardingAnalytics;

import trainings.state.ProfileHolder;

import ru.belmevo.catalog.domain.AddProductToCartWithRecommendationUseCase;
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase;
import ru.belmevo.catalog.domain.StoreCartUseCase;
import ru.belmevo.catalog.presentation.tormelor.ProductSkuStateProcessor;
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorViewModel;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.deliveryaddresses.domain.DeleteDeliveryAddressUseCase;
import ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase;
import ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentViewModel;
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase;
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalViewModel;

public final class CatalogScreenProvider implements c_2 {

    /**
     * Fixed branch selector. Values 0 to 4 have their own code, and every other value, including
     * negatives, builds the training goal view model.
     */
    public final int index;
    /**
     * The type each slot must supply depends on the index. For example, the first provider yields
     * an EditTrainingProfileUseCase in the default branch but an AnalyticsInfoProvider for index
     * 0.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * Argument order matters because get() reads the providers strictly by position. Nothing
     * checks their types until get() casts the values.
     */
    public CatalogScreenProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Every call builds a new object and calls get() once on each provider. Every branch here uses
     * all six providers.
     */
    @Override
    public final Object get() {
    switch (this.index) {
      default:
        // Any index other than 0 to 4 lands here. The three values are fetched in provider order
        // but passed in a different order: the ProfileHolder from the third provider comes first
        // in the constructor call.
        EditTrainingProfileUseCase editTrainingProfileUseCase = (EditTrainingProfileUseCase)this.firstProvider.get();
        TrainingOnboardingAnalytics trainingOnboardingAnalytics = (TrainingOnboardingAnalytics)this.secondProvider.get();
        ProfileHolder profileHolder = (ProfileHolder)this.thirdProvider.get();
        BaseViewModel goalViewModel = new TrainingsProfileGoalViewModel(profileHolder, editTrainingProfileUseCase, trainingOnboardingAnalytics);
        // These three base fields are written only after the constructor returns, so the
        // constructor cannot depend on the values set here. They come from providers four, five
        // and six, in that order.
        goalViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        goalViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        goalViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return goalViewModel;

      case 4:
        // Index 4 has the same shape as the default branch. Its constructor takes the Samsung Pay
        // settings use case, the payment-by-tool use case and the info factory.
        GetSamsungPaySettingsUseCase getSamsungPaySettingsUseCase = (GetSamsungPaySettingsUseCase)this.firstProvider.get();
        CreatePaymentByToolUseCase createPaymentByToolUseCase = (CreatePaymentByToolUseCase)this.secondProvider.get();
        SamsungPayInfoFactory samsungPayInfoFactory = (SamsungPayInfoFactory)this.thirdProvider.get();
        BaseViewModel samsungPayViewModel = new SamsungPayPaymentViewModel(getSamsungPaySettingsUseCase, createPaymentByToolUseCase, samsungPayInfoFactory);
        samsungPayViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        samsungPayViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        samsungPayViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return samsungPayViewModel;

      case 3:
        DeliveryAddressDestinations deliveryAddressDestinations = (DeliveryAddressDestinations)this.firstProvider.get();
        // Index 3 passes just one constructor argument. That shifts the three base fields to
        // providers two to four and leaves providers five and six for the two address use cases,
        // which are also set as fields after construction.
        DeliveryAddressListViewModelImpl addressListViewModel = new DeliveryAddressListViewModelImpl(deliveryAddressDestinations);
        addressListViewModel.stateProvider = (ErrorHandler)this.secondProvider.get();
        addressListViewModel.analyticErrorHandler = (ScreenChangeListener)this.thirdProvider.get();
        addressListViewModel.dispatcherProvider = (StyleProvider)this.fourthProvider.get();
        addressListViewModel.getDeliveryAddressesUseCase = (GetDeliveryAddressesUseCase)this.fifthProvider.get();
        addressListViewModel.deleteDeliveryAddressUseCase = (DeleteDeliveryAddressUseCase)this.sixthProvider.get();
        return addressListViewModel;

      case 2:
        // Index 2 follows the three-plus-three pattern. The processor, the dependencies and the
        // tracker holder go to the constructor, and the base fields come from the last three
        // providers.
        ProductSkuStateProcessor productSkuStateProcessor = (ProductSkuStateProcessor)this.firstProvider.get();
        ProductTormeLorDependencies multiSelectorDependencies = (ProductTormeLorDependencies)this.secondProvider.get();
        AnalyticTrackerHolder analyticTrackerHolder = (AnalyticTrackerHolder)this.thirdProvider.get();
        BaseViewModel multiSelectorViewModel = new ProductTormeLorViewModel(productSkuStateProcessor, multiSelectorDependencies, analyticTrackerHolder);
        multiSelectorViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        multiSelectorViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        multiSelectorViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return multiSelectorViewModel;

      case 1:
        // Index 1 builds a use case, not a view model. No base fields are set, and all six values
        // go straight to the constructor in provider order.
        ViewActionBatch viewActionBatch = (ViewActionBatch)this.firstProvider.get();
        CartStore cartStore = (CartStore)this.secondProvider.get();
        StoreCartUseCase storeCartUseCase = (StoreCartUseCase)this.thirdProvider.get();
        GetRecommendationGroupsUseCase getRecommendationGroupsUseCase = (GetRecommendationGroupsUseCase)this.fourthProvider.get();
        ProductStateFactory productStateFactory = (ProductStateFactory)this.fifthProvider.get();
        ProductStateCache productStateCache = (ProductStateCache)this.sixthProvider.get();
        return new AddProductToCartWithRecommendationUseCase(viewActionBatch, cartStore, storeCartUseCase, getRecommendationGroupsUseCase, productStateFactory, productStateCache);

      // The break hands index 0 to the code after the switch, and index 0 is the only path that
      // reaches it.
      case 0:
        break;
    }

    // Runs for index 0 only. The six values, in provider order, become the DeepLinkHelper
    // constructor arguments, and the fourth is cast to the fully qualified UriHelper type.
    AnalyticsInfoProvider analyticsInfoProvider = (AnalyticsInfoProvider)this.firstProvider.get();
    NotificationHelper notificationHelper = (NotificationHelper)this.secondProvider.get();
    DeepLinkData deepLinkData = (DeepLinkData)this.thirdProvider.get();
    app.injection.ui.UriHelper deepLinkUtils = (app.injection.ui.UriHelper) this.fourthProvider.get();
    AppSettings appSettings = (AppSettings)this.fifthProvider.get();
    AppInfoHolder appInfoHolder = (AppInfoHolder)this.sixthProvider.get();
    return new DeepLinkHelper(analyticsInfoProvider, notificationHelper, deepLinkData, deepLinkUtils, appSettings, appInfoHolder);
  }
}

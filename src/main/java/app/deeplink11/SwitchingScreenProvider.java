/*
 * Builds one of seven objects per instance, chosen by a fixed index, from six positional providers
 * whose expected types depend on that index. Five branches create view models. The first three
 * providers feed the constructor, and the last three are assigned to the stateProvider,
 * analyticErrorHandler and dispatcherProvider fields after construction. Index 3 builds the
 * ordering state UI mapper and index 0 the AppsFlyer analytics object, each taking all six values
 * as constructor arguments. Every get() queries the providers afresh and returns a new instance.
 */
package app.deeplink11;

import android.content.Context;

import app.analytics6.ViewActionBatch;

import app.analytics.AnalyticsInfoProvider;

import app.di.factories2.CartItemSkeletonMapper;

import dagger.internal.c_2;

import app.deeplink2.ErrorHandler;

import javax.inject.Provider;

import internalpickup.InternalPickupResultFactory;

import price.mapping.DefaultJsonMapMerger;

import di.factories.DeliveryTabMapper;
import di.factories.OrderingStateUiMapper;

import ordering.OrderingFeatureToggle;

import app.payment.RemoveCartItemsUseCase;

import ordering.payment.OrderingPaymentViewModel;

import presentation.factory.ViewModelFactory;

import deeplink.PendingLink;

import app.phone.PriceFormatter;

import app.statistic.domain.SaveProfileUseCase;
import app.statistic.domain.ValidateProfileUseCase;

import app.profileeditor.ProfileEditViewModel;

import screen.tracking.ScreenChangeListener;

import welrera.AnalyticViewModel;
import welrera.InDestinations;
import welrera.WelreRaResultsViewModel;

import theme.provider.StyleProvider;

import trainings.onboarding.TrainingOnboardingAnalytics;

import trainings.state.ProfileHolder;

import app.domain.usecases.UploadPhotoUseCase;

import ru.belmevo.analytic.appsflyer.AppsFlyerAnalytics;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.ordering.domain.GetOrderPaymentMethodsUseCase;
import ru.belmevo.ordering.domain.PotentialOrderRepository;
import ru.belmevo.ordering.domain.SelectInternalPickupUseCase;
import ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel;
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper;
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase;
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayViewModel;

public final class SwitchingScreenProvider implements c_2 {
    /**
     * Selector for get(). Values 0 to 5 have dedicated branches, and any other value, including
     * negatives, builds the training birthday view model.
     */
    public final int index;
    /**
     * What each slot must supply changes with the index. For example, the first provider yields an
     * EditTrainingProfileUseCase for the default branch, a ViewActionBatch for index 5 and a
     * Context for index 0.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * The providers are kept in the given order, which get() relies on. Their types are checked
     * only by the casts in get().
     */
    public SwitchingScreenProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Each branch makes exactly one get() call on each of the six providers, in slot order, and
     * constructs a new object.
     */
    @Override
    public final Object get() {
    switch (this.index) {
      default:
        // Default branch. The three values are fetched in slot order, but the constructor takes
        // the ProfileHolder from the third provider first.
        EditTrainingProfileUseCase editTrainingProfileUseCase = (EditTrainingProfileUseCase)this.firstProvider.get();
        TrainingOnboardingAnalytics trainingOnboardingAnalytics = (TrainingOnboardingAnalytics)this.secondProvider.get();
        ProfileHolder profileHolder = (ProfileHolder)this.thirdProvider.get();
        BaseViewModel birthdayViewModel = new TrainingsProfileBirthdayViewModel(profileHolder,
                editTrainingProfileUseCase, trainingOnboardingAnalytics);
        // These fields are set after construction, so the constructor cannot rely on them. This
        // trio from providers four to six recurs in every view-model branch here.
        birthdayViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        birthdayViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        birthdayViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return birthdayViewModel;

      case 5:
        // Index 5: the view action batch and the save and validate profile use cases go to the
        // profile edit view model's constructor in slot order.
        ViewActionBatch viewActionBatch = (ViewActionBatch)this.firstProvider.get();
        SaveProfileUseCase saveProfileUseCase = (SaveProfileUseCase)this.secondProvider.get();
        ValidateProfileUseCase validateProfileUseCase = (ValidateProfileUseCase)this.thirdProvider.get();
        BaseViewModel profileEditViewModel = new ProfileEditViewModel(viewActionBatch, saveProfileUseCase, validateProfileUseCase);
        profileEditViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        profileEditViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        profileEditViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return profileEditViewModel;

      case 4:
        // Index 4: the payment methods use case, the potential order repository and the view model
        // factory build the ordering payment view model.
        GetOrderPaymentMethodsUseCase getOrderPaymentMethodsUseCase = (GetOrderPaymentMethodsUseCase)this.firstProvider.get();
        PotentialOrderRepository potentialOrderRepository = (PotentialOrderRepository)this.secondProvider.get();
        ViewModelFactory viewModelFactory = (ViewModelFactory)this.thirdProvider.get();
        BaseViewModel paymentViewModel = new OrderingPaymentViewModel(getOrderPaymentMethodsUseCase, potentialOrderRepository, viewModelFactory);
        paymentViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        paymentViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        paymentViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return paymentViewModel;

      case 3:
        // Index 3 builds a mapper rather than a view model. No base fields are set, and all six
        // values become constructor arguments in slot order.
        PriceFormatter priceFormatter = (PriceFormatter)this.firstProvider.get();
        ResourcesRepository resourcesRepository = (ResourcesRepository)this.secondProvider.get();
        OrderingFeatureToggle orderingFeatureToggle = (OrderingFeatureToggle)this.thirdProvider.get();
        UiProductsDetailMapper uiProductsDetailMapper = (UiProductsDetailMapper)this.fourthProvider.get();
        CartItemSkeletonMapper cartItemSkeletonMapper = (CartItemSkeletonMapper)this.fifthProvider.get();
        DeliveryTabMapper deliveryTabMapper = (DeliveryTabMapper)this.sixthProvider.get();
        return new OrderingStateUiMapper(priceFormatter, resourcesRepository, orderingFeatureToggle, uiProductsDetailMapper, cartItemSkeletonMapper, deliveryTabMapper);

      case 2:
        RemoveCartItemsUseCase removeCartItemsUseCase = (RemoveCartItemsUseCase)this.firstProvider.get();
        SelectInternalPickupUseCase selectInternalPickupUseCase = (SelectInternalPickupUseCase)this.secondProvider.get();
        InternalPickupResultFactory internalPickupResultFactory = (InternalPickupResultFactory)this.thirdProvider.get();
        // Index 2 keeps the concrete InternalPickupCommonViewModel type for the local variable. It
        // still sets the same three base fields as the branches typed as BaseViewModel.
        InternalPickupCommonViewModel internalPickupViewModel = new InternalPickupCommonViewModel(removeCartItemsUseCase, selectInternalPickupUseCase, internalPickupResultFactory);
        internalPickupViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        internalPickupViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        internalPickupViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return internalPickupViewModel;

      case 1:
        UploadPhotoUseCase uploadPhotoUseCase = (UploadPhotoUseCase)this.firstProvider.get();
        InDestinations inDestinations = (InDestinations)this.secondProvider.get();
        AnalyticViewModel analyticViewModel = (AnalyticViewModel)this.thirdProvider.get();
        // Index 1: the photo upload use case, the destinations and the analytic view model build
        // the results view model.
        WelreRaResultsViewModel searchResultsViewModel = new WelreRaResultsViewModel(uploadPhotoUseCase, inDestinations, analyticViewModel);
        searchResultsViewModel.stateProvider = (ErrorHandler)this.fourthProvider.get();
        searchResultsViewModel.analyticErrorHandler = (ScreenChangeListener)this.fifthProvider.get();
        searchResultsViewModel.dispatcherProvider = (StyleProvider)this.sixthProvider.get();
        return searchResultsViewModel;

      // Index 0 leaves the switch through break, since every other index has already returned
      // inside it.
      case 0:
        break;
    }

    // Only index 0 runs this. The second, third and fourth values are cast to AppOpenTracker,
    // DeepLinkHelper and DefaultJsonMapMerger. Those are the types built by index 0 of
    // FeatureScreenProvider, index 0 of CatalogScreenProvider and index 1 of SwitchingProvider, so
    // objects from those can serve as inputs here.
    Context context = (Context)this.firstProvider.get();
    AppOpenTracker appOpenTracker = (AppOpenTracker)this.secondProvider.get();
    DeepLinkHelper deepLinkHelper = (DeepLinkHelper)this.thirdProvider.get();
    DefaultJsonMapMerger jsonMapMerger = (DefaultJsonMapMerger)this.fourthProvider.get();
    AnalyticsInfoProvider analyticsInfoProvider = (AnalyticsInfoProvider)this.fifthProvider.get();
    PendingLink pendingLink = (PendingLink)this.sixthProvider.get();
    return new AppsFlyerAnalytics(context, appOpenTracker, deepLinkHelper, jsonMapMerger, analyticsInfoProvider, pendingLink);
  }
}

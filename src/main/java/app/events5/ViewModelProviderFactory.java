/*
 * Builds one of five object kinds chosen by providerId, reading up to five providers whose meaning
 * depends on that id. Case 0 builds the AppStartupHandler that SwitchProviderFactory's id 0
 * consumes. Cases 1 to 3 construct a BaseViewModel subclass from the first two providers, then
 * assign three base fields from the third, fourth and fifth. Every other id, including negatives,
 * builds a FlowController from all five. All casts are resolved at get() time, so a provider with
 * the wrong value type fails only then.
 */
package app.events5;

import com.google.android.exoplayer2.a0_2;

import actionbatch.ActionBatchViewModel;

import app.analytics6.ViewActionBatch;

import app.analytics.AnalyticsInfoProvider;

import appconfig.AppSettings;

import dagger.internal.Factory;

import app.analytics.tracking.DeepLinkData;

import app.deeplink2.ErrorHandler;

import app.feedback.ui.ActivityHelper;
import app.feedback.ui.FlowController;
import app.feedback.ui.PageQueue;
import app.feedback.ui.ResultListener;

import javax.inject.Provider;

import app.injection.ui.DeepLinkUtilsKt;

import app.analytic.NotificationHelper;

import documents.navigation2.DisposableBag;

import screen.tracking.ScreenChangeListener;

import storedetail.StoreDetailDestinations;
import storedetail.StoreDetailViewModel;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.stores.domain.usecase.GetStoreWithFavoriteUseCase;
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseViewModel;
import ru.ixrenia.sdk.api.network.entities.Campaign;

import theme.provider.StyleProvider;

import app.trainings.di.GetProfileUseCase2;
import app.trainings.di.GetTrainingsByTagsUseCase;

/**
 * Several five-provider factories in one class; {@code providerId} selects which one is built.
 */
public final class ViewModelProviderFactory implements Factory {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  /**
   * Chosen once at construction, so each instance always yields the same kind of object and always
   * reads the same five slots.
   */
  public final int providerId;

  /**
   * The slots carry no fixed type. For example, thirdProvider must supply DeepLinkData for id 0,
   * an ErrorHandler for ids 1–3 and a ResultListener for any other id.
   */
  public ViewModelProviderFactory(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int providerId) {
    this.providerId = providerId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        // Each provider is read into a local in slot order, first to fifth, before construction,
        // so get() calls happen in that sequence regardless of the argument order below.
        AnalyticsInfoProvider analyticsInfoProvider = (AnalyticsInfoProvider) (firstProvider.get());
        NotificationHelper notificationHelper = (NotificationHelper) (secondProvider.get());
        DeepLinkData deepLinkData = (DeepLinkData) (thirdProvider.get());
        AppSettings appSettings = (AppSettings) (fourthProvider.get());
        app.injection.ui.UriHelper deepLinkUtils = (app.injection.ui.UriHelper) fifthProvider.get();
        // The constructor takes the third slot's value first and the fifth before the fourth.
        // Rearranging these arguments to match slot order would pass values to the wrong
        // parameters.
        return new AppStartupHandler(deepLinkData, analyticsInfoProvider, notificationHelper, deepLinkUtils, appSettings);
      }

      case 1: {
        // The base fields are assigned after the constructor returns, so the subclass constructor
        // cannot use stateProvider, analyticErrorHandler or dispatcherProvider.
        BaseViewModel viewModel = new ActionBatchViewModel(((a0_2) (firstProvider.get())), ((ViewActionBatch) (secondProvider.get())));
        // In cases 1–3 the third slot must yield an ErrorHandler, the fourth a
        // ScreenChangeListener and the fifth a StyleProvider, stored under these field names as
        // they stand.
        viewModel.stateProvider = (ErrorHandler) (thirdProvider.get());
        viewModel.analyticErrorHandler = (ScreenChangeListener) (fourthProvider.get());
        viewModel.dispatcherProvider = (StyleProvider) (fifthProvider.get());
        return viewModel;
      }

      case 2: {
        BaseViewModel viewModel = new StoreDetailViewModel(((StoreDetailDestinations) (firstProvider.get())), ((GetStoreWithFavoriteUseCase) (secondProvider.get())));
        viewModel.stateProvider = (ErrorHandler) (thirdProvider.get());
        viewModel.analyticErrorHandler = (ScreenChangeListener) (fourthProvider.get());
        viewModel.dispatcherProvider = (StyleProvider) (fifthProvider.get());
        return viewModel;
      }

      case 3: {
        BaseViewModel viewModel = new FiltersBaseViewModel(((GetTrainingsByTagsUseCase) (firstProvider.get())), ((GetProfileUseCase2) (secondProvider.get())));
        viewModel.stateProvider = (ErrorHandler) (thirdProvider.get());
        viewModel.analyticErrorHandler = (ScreenChangeListener) (fourthProvider.get());
        viewModel.dispatcherProvider = (StyleProvider) (fifthProvider.get());
        return viewModel;
      }

      default:
      // Unlike cases 1–3, all five values go straight into the constructor and no base fields are
      // set afterwards.
      return new FlowController((Campaign) (firstProvider.get()), ((PageQueue) (secondProvider.get())), ((ResultListener) (thirdProvider.get())), ((DisposableBag) (fourthProvider.get())), ((ActivityHelper) (fifthProvider.get())));
    }
  }
}

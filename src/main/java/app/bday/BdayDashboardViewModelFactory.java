/*
 * Builds a BdayDashboardViewModel on demand from fourteen providers. Eleven of them feed the view
 * model constructor, and the other three are assigned to fields afterwards. The constructor
 * receives eleven providers from its caller and takes three from shared InstanceHolder singletons.
 * Each get() call resolves every provider again, so what comes back depends on whether each
 * provider caches its value. The factory keeps no other state, so calls can repeat in any order.
 */
package app.bday;

import bday.usecase.BdayDocumentUrls;
import bday.usecase.BdayDocumentUrlsFactory;
import bday.usecase.DashboardUseCase;
import bday.usecase.QuizRepositoryUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.belmevo.bday.domain.GetApiProfileUseCase;
import ru.belmevo.bday.domain.GetDashboardUseCase;
import ru.belmevo.bday.domain.IsNeedToGetNotificationsUseCase;
import ru.belmevo.bday.domain.SetDashboardTutorialShownUseCase;
import ru.belmevo.bday.domain.TrackTaskViewInfoEventUseCase;
import ru.belmevo.bday.presentation.dashboard.BdayDashboardViewModel;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;

import app.deeplink2.ErrorHandler;
import bday.BdayDeepLinkHandler;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import bribelia.web.FeatureUseCaseFactory;
import app.injection.ui.UiProviderFactory;
import analytics.tracking.ProviderSwitch;

public final class BdayDashboardViewModelFactory implements Factory {

  /**
   * Fields are listed in the same order as the view model constructor arguments. The last three
   * fields are not passed to the constructor and are injected into base-class fields after it.
   */
  public final Provider<GetDashboardUseCase> dashboardUseCaseProvider;
  public final Provider<BdayDocumentUrls> tasksProvider;
  public final Provider<GetApiProfileUseCase> apiProfileUseCaseProvider;
  public final Provider<BdayViewModelHelper> viewModelHelperProvider;
  public final Provider<BdayDashboardMapper> notificationsProvider;
  public final Provider<QuizRepositoryUseCase> tasksInfoProvider;
  public final Provider<IsNeedToGetNotificationsUseCase> needNotificationsUseCaseProvider;
  public final Provider<DashboardUseCase> tutorialInfoProvider;
  public final Provider<SetDashboardTutorialShownUseCase> tutorialShownUseCaseProvider;
  public final Provider<TrackTaskViewInfoEventUseCase> viewInfoUseCaseProvider;
  public final Provider<BdayDeepLinkHandler> tasksSourceProvider;
  public final Provider<ErrorHandler> profileProvider;
  public final Provider<ScreenChangeListener> settingsProvider;
  public final Provider<StyleProvider> pushProvider;

  /**
   * Only eleven providers come in as parameters. tasksProvider, viewModelHelperProvider and
   * pushProvider are read from static InstanceHolder singletons, so every instance of this factory
   * shares those three.
   */
  public BdayDashboardViewModelFactory(
      Provider dashboardUseCaseProvider,
      Provider apiProfileUseCaseProvider,
      Provider notificationsProvider,
      Provider tasksInfoProvider,
      Provider needNotificationsUseCaseProvider,
      Provider tutorialInfoProvider,
      Provider tutorialShownUseCaseProvider,
      FeatureUseCaseFactory viewInfoUseCaseProvider,
      UiProviderFactory tasksSourceProvider,
      Provider profileProvider,
      ProviderSwitch settingsProvider) {
    // These three locals hold singletons, which lets them be stored in the provider fields just
    // like the parameters.
    BdayDocumentUrlsFactory tasksProvider = BdayDocumentUrlsFactory.InstanceHolder.instance;
    BdayViewModelFactory viewModelHelperProvider = BdayViewModelFactory.InstanceHolder.instance;
    ErrorTracker pushProvider = ErrorTracker.InstanceHolder.instance;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.tasksProvider = tasksProvider;
    this.apiProfileUseCaseProvider = apiProfileUseCaseProvider;
    this.viewModelHelperProvider = viewModelHelperProvider;
    this.notificationsProvider = notificationsProvider;
    this.tasksInfoProvider = tasksInfoProvider;
    this.needNotificationsUseCaseProvider = needNotificationsUseCaseProvider;
    this.tutorialInfoProvider = tutorialInfoProvider;
    this.tutorialShownUseCaseProvider = tutorialShownUseCaseProvider;
    this.viewInfoUseCaseProvider = viewInfoUseCaseProvider;
    this.tasksSourceProvider = tasksSourceProvider;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
    // The cast goes through raw Provider, so no type check happens here. It is an unchecked
    // conversion that stores the ErrorTracker singleton under the Provider<StyleProvider> field
    // type.
    this.pushProvider = (Provider<StyleProvider>) (Provider) pushProvider;
  }

  /**
   * Resolves the first eleven providers one at a time in field order and creates a new view model
   * from them. It then sets three more fields from the remaining providers and returns the
   * instance as Object.
   */
  @Override
  public Object get() {
    GetDashboardUseCase dashboardUseCaseProvider = this.dashboardUseCaseProvider.get();
    BdayDocumentUrls tasksProvider = this.tasksProvider.get();
    GetApiProfileUseCase apiProfileUseCaseProvider = this.apiProfileUseCaseProvider.get();
    BdayViewModelHelper viewModelHelperProvider = this.viewModelHelperProvider.get();
    BdayDashboardMapper notificationsProvider = this.notificationsProvider.get();
    QuizRepositoryUseCase tasksInfoProvider = this.tasksInfoProvider.get();
    IsNeedToGetNotificationsUseCase needNotificationsUseCaseProvider = this.needNotificationsUseCaseProvider.get();
    DashboardUseCase tutorialInfoProvider = this.tutorialInfoProvider.get();
    SetDashboardTutorialShownUseCase tutorialShownUseCaseProvider = this.tutorialShownUseCaseProvider.get();
    TrackTaskViewInfoEventUseCase viewInfoUseCaseProvider = this.viewInfoUseCaseProvider.get();
    BdayDeepLinkHandler tasksSourceProvider = this.tasksSourceProvider.get();
    // Argument order must match the BdayDashboardViewModel constructor exactly. Several locals
    // share the same type family, so swapping two of them could still compile.
    BaseViewModel instance = new BdayDashboardViewModel(dashboardUseCaseProvider, tasksProvider, apiProfileUseCaseProvider, viewModelHelperProvider, notificationsProvider, tasksInfoProvider, needNotificationsUseCaseProvider, tutorialInfoProvider, tutorialShownUseCaseProvider, viewInfoUseCaseProvider, tasksSourceProvider);
    // These assignments run after the constructor returns, so the view model's constructor cannot
    // see stateProvider, analyticErrorHandler or dispatcherProvider yet.
    instance.stateProvider = this.profileProvider.get();
    instance.analyticErrorHandler = this.settingsProvider.get();
    instance.dispatcherProvider = this.pushProvider.get();
    return instance;
  }
}

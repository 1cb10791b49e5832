/*
 * Produces a new ChallengeViewModel on every get, passing ten dependencies to its constructor and
 * assigning three more to its fields afterwards. It holds thirteen providers, but only eleven come
 * from the constructor; the DocumentConvertUrl and StyleProvider sources are fixed shared
 * instances. Each provider is asked once per get, so any scoping is left to the providers.
 */
package tracker.challenge.ui;

import app.deeplink2.ErrorHandler;
import app.deeplink2.ScreenFactory;
import app.statistic.domain.DocumentConvertUrl;
import statistic.DocumentConvertUrlFactory;
import app.statistic.domain.GetChallengeProgressUseCase;
import app.statistic.domain.GetChallengeStatusUseCase;
import app.statistic.domain.GetChallengeUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;
import ru.belmevo.tracker.domain.GetRecommendationsUseCase;
import ru.belmevo.tracker.domain.ParticipateClickRouteUseCase;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

public final class ParticipateFragmentFactory implements Factory {
  /**
   * The type argument, not the field name, tells what each provider supplies; for example,
   * paramsProvider yields GetChallengeStatusUseCase and menuProvider yields AnalyticsHolder.
   */
  public final Provider<GetChallengeProgressUseCase> stateProvider;
  public final Provider<DocumentConvertUrl> routeProvider;
  public final Provider<GetChallengeStatusUseCase> paramsProvider;
  public final Provider<GetChallengeUseCase> analyticsProvider;
  public final Provider<ChallengeContextHolder> pageProvider;
  public final Provider<ChallengeNavigator> bannerProvider;
  public final Provider<GetRecommendationsUseCase> trackerProvider;
  public final Provider<ScreenFactory> mediaProvider;
  public final Provider<ParticipateClickRouteUseCase> participateRouteProvider;
  public final Provider<AnalyticsHolder> menuProvider;
  public final Provider<ErrorHandler> baseInjector;
  public final Provider<ScreenChangeListener> mediaInjector;
  public final Provider<StyleProvider> menuInjector;

  public ParticipateFragmentFactory(Provider<GetChallengeProgressUseCase> progressUseCase,
      Provider<GetChallengeStatusUseCase> challengeStatusUseCase,
      Provider<GetChallengeUseCase> getChallengeUseCase,
      Provider<ChallengeContextHolder> challengeContextHolder,
      Provider<ChallengeNavigator> routerProvider,
      Provider<GetRecommendationsUseCase> recommendationsUseCase,
      Provider<ScreenFactory> screenFactory,
      Provider<ParticipateClickRouteUseCase> participateClickUseCase,
      Provider<AnalyticsHolder> analyticsHolder,
      Provider<ErrorHandler> errorHandler,
      Provider listener) {
    // This is not a constructor parameter: every instance uses this shared factory as its
    // DocumentConvertUrl source.
    DocumentConvertUrlFactory routeProvider = DocumentConvertUrlFactory.Holder.INSTANCE;
    this.stateProvider = progressUseCase;
    this.routeProvider = routeProvider;
    this.paramsProvider = challengeStatusUseCase;
    this.analyticsProvider = getChallengeUseCase;
    this.pageProvider = challengeContextHolder;
    this.bannerProvider = routerProvider;
    this.trackerProvider = recommendationsUseCase;
    this.mediaProvider = screenFactory;
    this.participateRouteProvider = participateClickUseCase;
    this.menuProvider = analyticsHolder;
    this.baseInjector = errorHandler;
    // listener is a raw Provider, so its type is not checked here; if it yields something other
    // than a ScreenChangeListener, get fails with ClassCastException when it reads mediaInjector.
    this.mediaInjector = listener;
    // The shared holder is cast to Provider and must yield a StyleProvider.
    this.menuInjector = (Provider)ErrorTracker.ConfigHolder.INSTANCE;
  }

  @Override
  public Object get() {
    GetChallengeProgressUseCase progressUseCase = this.stateProvider.get();
    DocumentConvertUrl routeProvider = this.routeProvider.get();
    GetChallengeStatusUseCase challengeStatusUseCase = this.paramsProvider.get();
    GetChallengeUseCase getChallengeUseCase = this.analyticsProvider.get();
    ChallengeContextHolder challengeContextHolder = this.pageProvider.get();
    ChallengeNavigator challengeNavigator = this.bannerProvider.get();
    GetRecommendationsUseCase recommendationsUseCase = this.trackerProvider.get();
    ScreenFactory screenFactory = this.mediaProvider.get();
    ParticipateClickRouteUseCase clickRouteUseCase = this.participateRouteProvider.get();
    AnalyticsHolder analyticsHolder = this.menuProvider.get();
    // Argument order follows the ChallengeViewModel constructor, with the DocumentConvertUrl
    // placed second, between the progress and status use cases.
    ChallengeViewModel viewModel = new ChallengeViewModel(progressUseCase, routeProvider,
        challengeStatusUseCase, getChallengeUseCase, challengeContextHolder, challengeNavigator,
        recommendationsUseCase, screenFactory, clickRouteUseCase, analyticsHolder);
    // These three assignments come after construction, so the view model's constructor cannot see
    // these values.
    ErrorHandler errorHandler = this.baseInjector.get();
    viewModel.stateProvider = errorHandler;
    ScreenChangeListener screenChangeListener = this.mediaInjector.get();
    viewModel.analyticErrorHandler = screenChangeListener;
    StyleProvider styleProvider = this.menuInjector.get();
    viewModel.dispatcherProvider = styleProvider;
    return viewModel;
  }
}

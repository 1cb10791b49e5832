/*
 * Builds one of two screen objects chosen by caseIndex: 0 yields a WebViewConfigurator and any
 * other value a TrainingsDashboardViewModel. Both are constructed from the first seven providers,
 * whose meaning differs per case. Each then receives three public fields from appFeatureProvider,
 * resourceProvider and coroutineProvider. coroutineProvider is always the ErrorTracker singleton,
 * fixed in the constructor rather than passed in.
 */
package app.di.trainings;

import javax.inject.Provider;

import dagger.internal.Factory;

import dashboard.InDestinations;
import trainings.dashboard.OutDestinations;
import trainings.dashboard.TrainingsDashboardViewModel;

import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardAnalyticViewModel;

import appconfig.AppSettings;

import app.info.AppInfoHolder;

import web.bridge.PageRequestFactory;

import norvabex.InstallIdInjector;

import phone.WebConfigRepository;

import screenchange.ScreenChangeListenerFactory;

import app.trainings.di.GetTrainingsStatisticsUseCase;

import app.trainings.deeplink.TrainingsDeepLinkHandler;

import app.deeplink2.ScreenFactory;

import app.deeplink2.ErrorHandler;

import screen.tracking.ScreenChangeListener;

import theme.provider.StyleProvider;

import theme.provider.ErrorTracker;

import ru.belmevo.trainings.domain.GetTrainingsSectionsPagedUseCase;

public final class TrainingsPresenterFactory implements Factory {
    /**
     * The same seven providers are cast to different types per case. For example,
     * analyticsProvider must yield AppSettings for case 0 but a ScreenFactory for the default, so
     * one instance fits only the case its caseIndex selects.
     */
    public final Provider presentationProvider;
    public final Provider interactorProvider;
    public final Provider analyticsProvider;
    public final Provider domainProvider;
    public final Provider styleProvider;
    public final Provider navigatorProvider;
    public final Provider viewModelProvider;

    public final Provider appFeatureProvider;
    public final Provider resourceProvider;
    public final Provider coroutineProvider;

    // Selects which view model get() builds.
    public final int caseIndex;

    /**
     * presentationProvider is accepted as a dagger Factory, which is a Provider, and
     * resourceProvider as a ScreenChangeListenerFactory. caseIndex is stored unchecked.
     */
    public TrainingsPresenterFactory(Factory presentationProvider, Provider interactorProvider, Provider analyticsProvider, Provider domainProvider, Provider styleProvider, Provider navigatorProvider, Provider viewModelProvider, Provider appFeatureProvider, ScreenChangeListenerFactory resourceProvider, int caseIndex) {
        ErrorTracker errorTracker = ErrorTracker.ConfigHolder.INSTANCE;
        this.presentationProvider = presentationProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.domainProvider = domainProvider;
        this.styleProvider = styleProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.appFeatureProvider = appFeatureProvider;
        this.resourceProvider = resourceProvider;
        // coroutineProvider never comes from the caller. Its result is cast to StyleProvider and
        // stored in dispatcherProvider in both cases.
        this.coroutineProvider = errorTracker;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0: {
                // DelegatingProviderFactory produces the DestinationProvider read here.
                DestinationProvider destinationProvider = (DestinationProvider) presentationProvider.get();
                WebConfigRepository webConfigRepository = (WebConfigRepository) interactorProvider.get();
                AppSettings appSettings = (AppSettings) analyticsProvider.get();
                InstallIdInjector installIdInjector = (InstallIdInjector) domainProvider.get();
                PageRequestFactory pageRequestFactory = (PageRequestFactory) styleProvider.get();

                ScreenFactory screenFactory = (ScreenFactory) navigatorProvider.get();
                AppInfoHolder appInfoHolder = (AppInfoHolder) viewModelProvider.get();

                // All seven constructor dependencies are resolved before the WebViewConfigurator
                // exists. The three fields are set afterwards, so its constructor runs without
                // them.
                WebViewConfigurator result = new WebViewConfigurator(destinationProvider, webConfigRepository, appSettings, installIdInjector, pageRequestFactory, screenFactory, appInfoHolder);
                result.stateProvider = (ErrorHandler) appFeatureProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) resourceProvider.get();
                result.dispatcherProvider = (StyleProvider) coroutineProvider.get();

                return result;
            }
            // Reached for every caseIndex except 0, negatives included.
            default: {
                InDestinations inDestinations = (InDestinations) presentationProvider.get();
                OutDestinations outDestinations = (OutDestinations) interactorProvider.get();
                ScreenFactory screenFactory = (ScreenFactory) analyticsProvider.get();

                GetTrainingsSectionsPagedUseCase onItemClickListener = (GetTrainingsSectionsPagedUseCase) domainProvider.get();
                GetTrainingsStatisticsUseCase onTrainingWorkoutSelected = (GetTrainingsStatisticsUseCase) styleProvider.get();
                // RepositoryFactory's default branch builds the TrainingsDeepLinkHandler this cast
                // expects.
                TrainingsDeepLinkHandler deepLinkHandler = (TrainingsDeepLinkHandler) navigatorProvider.get();

                TrainingsDashboardAnalyticViewModel trainingsDashboardAnalyticViewModel = (TrainingsDashboardAnalyticViewModel) viewModelProvider.get();
                // Every call returns a new TrainingsDashboardViewModel and asks all ten providers
                // again, so any reuse of dependencies must come from what the providers themselves
                // return.
                TrainingsDashboardViewModel result = new TrainingsDashboardViewModel(inDestinations, outDestinations, screenFactory, onItemClickListener, onTrainingWorkoutSelected, deepLinkHandler, trainingsDashboardAnalyticViewModel);
                result.stateProvider = (ErrorHandler) appFeatureProvider.get();
                result.analyticErrorHandler = (ScreenChangeListener) resourceProvider.get();
                result.dispatcherProvider = (StyleProvider) coroutineProvider.get();

                return result;
            }
        }
    }
}

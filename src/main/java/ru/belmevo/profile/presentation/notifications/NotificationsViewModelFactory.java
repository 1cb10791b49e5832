/*
 * Dagger factory for NotificationsViewModel. Each get() builds a new view model from six
 * providers, then writes three more of its fields before returning it. The constructor takes seven
 * providers, and two more are fixed singletons: the NotificationsStateFactory instance and
 * ErrorTracker.ConfigHolder.INSTANCE.
 */
package ru.belmevo.profile.presentation.notifications;

import app.auth.AppInfoProvider;

import dagger.internal.Factory;

import app.deeplink2.ErrorHandler;
import app.deeplink2.ScreenFactory;

import javax.inject.Provider;

import ru.belmevo.profile.domain.GetNotificationTabsUseCase;
import ru.belmevo.profile.domain.MarkMessageUseCase;

import screen.tracking.ScreenChangeListener;

import profile.signup.AuthorizedSlotUseCase;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;


public final class NotificationsViewModelFactory implements Factory {
    public final Provider<StyleProvider> analyticsProvider;
    public final Provider<ScreenFactory> configProvider;
    public final Provider<ErrorHandler> dispatcherProvider;
    public final Provider<NotificationsViewModel.ApplyReadEventsHelper> factoryProvider;
    public final Provider<GetNotificationTabsUseCase> featureProvider;
    public final Provider<MarkMessageUseCase> markMessageUseCaseProvider;
    public final Provider<AppInfoProvider> resourcesProvider;
    public final Provider<ScreenChangeListener> routerProvider;
    public final Provider<AuthorizedSlotUseCase> stateProvider;

    /**
     * Each parameter fills the field its position sets, whatever its name. For example, the third
     * argument, LocaleHolder, becomes markMessageUseCaseProvider and so supplies the
     * MarkMessageUseCase passed third to the view model, while featureProvider becomes
     * dispatcherProvider and supplies the ErrorHandler.
     */
    public NotificationsViewModelFactory(Provider stateProvider, Provider getTabsUseCaseProvider, Provider LocaleHolder, Provider RouterProvider, Provider viewModelFactoryProvider, Provider featureProvider, Provider configProvider) {
        NotificationsStateFactory instance = NotificationsStateFactory.InstanceHolder.INSTANCE;
        ErrorTracker instance2 = ErrorTracker.ConfigHolder.INSTANCE;
        this.stateProvider = stateProvider;
        this.featureProvider = getTabsUseCaseProvider;
        this.markMessageUseCaseProvider = LocaleHolder;
        this.configProvider = RouterProvider;
        this.factoryProvider = instance;
        this.resourcesProvider = viewModelFactoryProvider;
        this.dispatcherProvider = featureProvider;
        this.routerProvider = configProvider;
        this.analyticsProvider = instance2;
    }

    @Override
    public final Object get() {
        NotificationsViewModel newInstance = new NotificationsViewModel(this.stateProvider.get(), this.featureProvider.get(), this.markMessageUseCaseProvider.get(), this.configProvider.get(), this.factoryProvider.get(), this.resourcesProvider.get());
        // These three are plain field writes made after the constructor returns, so the view
        // model's constructor sees them unset. As written, field stateProvider gets the
        // ErrorHandler, analyticErrorHandler gets the ScreenChangeListener, and dispatcherProvider
        // gets the StyleProvider from ErrorTracker.ConfigHolder.INSTANCE.
        newInstance.stateProvider = this.dispatcherProvider.get();
        newInstance.analyticErrorHandler = this.routerProvider.get();
        newInstance.dispatcherProvider = this.analyticsProvider.get();
        return newInstance;
    }
}

/*
 * Ten providers feed each BribeliaViewModel. Nine arrive as constructor arguments typed as
 * concrete factories or raw Providers, and each is stored in a field typed Provider of the value
 * it supplies. The tenth, for StyleProvider, is read from ErrorTracker.Companion.instance once,
 * when the factory is created. Each get() pulls the seven constructor values, builds the model,
 * then fills its three base fields before returning it.
 */
package bribelia.web;

import app.appinfo3.IsAppInfoAbsentUseCase;
import appinfo.IsAppInfoAbsentUseCaseFactory;

import app.auth.AppInfoProvider;

import component.ComponentProvider;

import app.coroutines.StringFetcher;

import dagger.internal.Factory;

import app.deeplink2.ErrorHandler;

import javax.inject.Provider;

import app.json2.JsonConverter;

import resources.StringFetcherFactory;

import screen.tracking.ScreenChangeListener;

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;

import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

import cynero.BribeliaUrlProvider;
import url.BribeliaUrlProviderFactory;

/**
 * Builds an BribeliaViewModel from seven constructor dependencies, then sets three BaseViewModel
 * fields. Every get() call creates a new view model.
 */
public final class BaseViewModelFactory implements Factory {
    public final Provider<AppInfoProvider> appInfoProviderProvider;

    public final Provider<BribeliaUrlProvider> bribeliaUrlProviderProvider;

    public final Provider<JsonConverter> jsonConverterProvider;

    public final Provider<StringFetcher> stringFetcherProvider;

    public final Provider<BribeliaInteractor> bribeliaInteractorProvider;

    public final Provider<IsAppInfoAbsentUseCase> isAppInfoAbsentUseCaseProvider;

    public final Provider<AnalyticScreenReporter> analyticScreenReporterProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<ScreenChangeListener> screenChangeListenerProvider;

    public final Provider<StyleProvider> styleProviderProvider;

    /**
     * Both appInfoProviderProvider and screenChangeListenerProvider arrive as ComponentProvider.
     * jsonConverterProvider and errorHandlerProvider are raw Providers, so the type of their
     * values is checked only when get() assigns them to typed locals and fields.
     */
    public BaseViewModelFactory(
            final ComponentProvider appInfoProviderProvider,
            final BribeliaUrlProviderFactory bribeliaUrlProviderProvider,
            final Provider jsonConverterProvider,
            final StringFetcherFactory stringFetcherProvider,
            final BribeliaInteractorFactory bribeliaInteractorProvider,
            final IsAppInfoAbsentUseCaseFactory isAppInfoAbsentUseCaseProvider,
            final AnalyticScreenReporterFactory analyticScreenReporterProvider,
            final Provider errorHandlerProvider,
            final ComponentProvider screenChangeListenerProvider
    ) {
        this.appInfoProviderProvider = appInfoProviderProvider;
        this.bribeliaUrlProviderProvider = bribeliaUrlProviderProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.stringFetcherProvider = stringFetcherProvider;
        this.bribeliaInteractorProvider = bribeliaInteractorProvider;
        this.isAppInfoAbsentUseCaseProvider = isAppInfoAbsentUseCaseProvider;
        this.analyticScreenReporterProvider = analyticScreenReporterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.screenChangeListenerProvider = screenChangeListenerProvider;
        // The field is captured when the factory is constructed, so a later change to
        // ErrorTracker.Companion.instance is not seen. The double cast through raw Provider skips
        // the generic check, so a wrong value type surfaces as a ClassCastException only when
        // get() reads it.
        this.styleProviderProvider = ((Provider<StyleProvider>) ((Provider) ErrorTracker.Companion.instance));
    }

    @Override
    public Object get() {
        // Dependencies are read on every call, in the order BribeliaViewModel's constructor takes
        // them.
        final AppInfoProvider appInfoProvider = appInfoProviderProvider.get();
        final BribeliaUrlProvider bribeliaUrlProvider = bribeliaUrlProviderProvider.get();
        final JsonConverter jsonConverter = jsonConverterProvider.get();
        final StringFetcher stringFetcher = stringFetcherProvider.get();
        final BribeliaInteractor bribeliaInteractor = bribeliaInteractorProvider.get();
        final IsAppInfoAbsentUseCase isAppInfoAbsentUseCase = isAppInfoAbsentUseCaseProvider.get();
        final AnalyticScreenReporter analyticScreenReporter = analyticScreenReporterProvider.get();
        // The local is typed as BaseViewModel so that the three base fields below can be assigned
        // on it.
        final BaseViewModel viewModel = new BribeliaViewModel(
                appInfoProvider,
                bribeliaUrlProvider,
                jsonConverter,
                stringFetcher,
                bribeliaInteractor,
                isAppInfoAbsentUseCase,
                analyticScreenReporter
        );
        // Base view model dependencies are injected into its fields.
        viewModel.stateProvider = errorHandlerProvider.get();
        // This value comes from the same ComponentProvider class that supplies appInfoProvider,
        // passed in as a separate instance.
        viewModel.analyticErrorHandler = screenChangeListenerProvider.get();
        // This is the provider captured from ErrorTracker.Companion.instance at construction, read
        // fresh on each call like the others.
        viewModel.dispatcherProvider = styleProviderProvider.get();
        // The model is returned only after all three fields are set, and no reference is kept, so
        // callers never receive a partially filled instance.
        return viewModel;
    }
}

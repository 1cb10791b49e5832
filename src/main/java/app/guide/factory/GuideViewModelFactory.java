/*
 * Creates a new GuideViewModel on each get() from five injected providers plus two shared
 * singleton factories. The constructor receives the guide use case, the progress use case, a fresh
 * InDestinations from GuideStateProvider and the ViewActionBatch. The error handler, screen-change
 * listener and style provider are then set as fields before the model is returned.
 */
package app.guide.factory;

import app.analytics6.ViewActionBatch;
import app.deeplink2.ErrorHandler;
import app.domain.usecases.GetGuideUseCase;
import analytics.tracking.ProviderSwitch;
import cart.tracking.SearchController;
import javax.inject.Provider;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;

import ru.belmevo.catalog.domain.GetGuideProgressUseCase;
import ru.belmevo.catalog.presentation.guide.GuideViewModel;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;

public final class GuideViewModelFactory implements dagger.internal.c_2 {
    public final Provider<ScreenChangeListener> loadingHandlerProvider;
    public final Provider<GetGuideUseCase> guideRepository;
    public final Provider<GetGuideProgressUseCase> getGuideProgressUseCase;
    public final Provider<InDestinations> guideStateProvider;
    public final Provider<ViewActionBatch> navigatorProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<StyleProvider> messageHandlerProvider;

    public GuideViewModelFactory(Provider guideRepository, Provider getGuideProgressUseCase,
            SearchController searchController, Provider provider, ProviderSwitch providerSwitch) {
        // Both factories come from static holders, so every GuideViewModelFactory shares the same
        // two instances. GuideStateProvider still returns a new InDestinations per call.
        GuideStateProvider stateFactory = GuideStateProvider.SingletonHolder.instance;
        ErrorTracker errorTracker = ErrorTracker.SingletonHolder.instance;
        this.guideRepository = guideRepository;
        this.getGuideProgressUseCase = getGuideProgressUseCase;
        this.guideStateProvider = stateFactory;
        this.navigatorProvider = searchController;
        this.errorHandlerProvider = provider;
        this.loadingHandlerProvider = providerSwitch;
        // The double cast through raw Provider is unchecked. The value's actual type is checked
        // only when get() assigns it to dispatcherProvider.
        this.messageHandlerProvider = (Provider<StyleProvider>) (Provider) errorTracker;
    }

    @Override
    public final Object get() {
        BaseViewModel guideViewModel = new GuideViewModel(
            this.guideRepository.get(),
            this.getGuideProgressUseCase.get(),
            this.guideStateProvider.get(),
            this.navigatorProvider.get());
        guideViewModel.stateProvider = this.errorHandlerProvider.get();
        guideViewModel.analyticErrorHandler = this.loadingHandlerProvider.get();
        guideViewModel.dispatcherProvider = this.messageHandlerProvider.get();
        return guideViewModel;
    }
}

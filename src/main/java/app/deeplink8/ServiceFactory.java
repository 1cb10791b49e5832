/*
 * Builds one of four kinds of object, chosen by caseIndex, from eight providers: a
 * CurrencyBalance, a QuizViewModel2, a ZennoToViewModel, or by default an InAppStoriesManager.
 * Every get() call queries all eight providers in field order and constructs a fresh object. In
 * the two view-model cases the first five providers feed the constructor, and the last three are
 * written into stateProvider, analyticErrorHandler and dispatcherProvider after construction. The
 * field names do not describe what is supplied: networkProvider, for example, must yield a
 * ScreenFactory for caseIndex 0 but a Context for the default case.
 */
package app.deeplink8;

import android.content.Context;

import app.analytics6.ViewActionBatch;
import app.auth.AppInfoProvider;
import app.deeplink10.MainFeatureToggle;
import app.deeplink2.ErrorHandler;
import app.deeplink2.ScreenFactory;
import app.documents.ScreenCommands;
import app.navigation10.LinkProvider;
import app.profile.SignInActions;
import app.profile2.ProfileLoadUseCase;
import app.quiz.ui.QuizDestinations;
import appconfig.AppSettings;
import bday.usecase.ClearQuizCacheUseCase;
import bet.contract.Resolver;
import bets.BetsDeepLinkHandler;
import bets.usecase.GetForecastUseCase;
import bets.usecase.LeaguesUseCase;
import zennoto.ZennoToUiMapper;
import zennoto.ZennoToViewModel;
import geo.GeoStorage;
import javax.inject.Provider;
import navigation.BetsNavigationApi;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import visibility.VisibilityListener;

import ru.belmevo.bday.domain.GetQuizScreenDataUseCase;
import ru.belmevo.bday.domain.SaveLastUserAnswerAndGetQuizResultUseCase;
import ru.belmevo.bday.domain.SaveUserAnswerUseCase;
import ru.belmevo.bday.presentation.quiz.QuizViewModel2;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.main.managers.InAppStoriesManager;

public final class ServiceFactory implements dagger.internal.c_2 {
    public final int caseIndex;
    public final Provider contextProvider;
    public final Provider networkProvider;
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;
    public final Provider useCaseProvider;
    public final Provider interactorProvider;
    public final Provider managerProvider;
    public final Provider statsProvider;

    /**
     * The seventh and eighth arguments arrive as factory objects rather than Provider values. They
     * are stored in managerProvider and statsProvider and read through the same get() call as the
     * rest. Any caseIndex other than 0, 1 or 2 selects the default branch.
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4,
            Provider provider5, Provider provider6, dagger.internal.c_2 factory, dagger.internal.c_2 factory2,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.repositoryProvider = provider4;
        this.useCaseProvider = provider5;
        this.interactorProvider = provider6;
        this.managerProvider = factory;
        this.statsProvider = factory2;
    }

    @Override
    public final Object get() {
        // caseIndex selects which dependency this provider builds
        switch (this.caseIndex) {
            case 0:
                // All eight providers go straight into the constructor here, in the declaration
                // order of the fields.
                return new CurrencyBalance(
                    (Context) this.contextProvider.get(),
                    (ScreenFactory) this.networkProvider.get(),
                    (AppInfoProvider) this.analyticsProvider.get(),
                    (LinkProvider) this.repositoryProvider.get(),
                    (BetsNavigationApi) this.useCaseProvider.get(),
                    (Resolver) this.interactorProvider.get(),
                    (ScreenCommands) this.managerProvider.get(),
                    (SignInActions) this.statsProvider.get());
            case 1:
                BaseViewModel quizViewModel = new QuizViewModel2(
                    (GetQuizScreenDataUseCase) this.contextProvider.get(),
                    (ClearQuizCacheUseCase) this.networkProvider.get(),
                    (SaveUserAnswerUseCase) this.analyticsProvider.get(),
                    (SaveLastUserAnswerAndGetQuizResultUseCase) this.repositoryProvider.get(),
                    (QuizDestinations) this.useCaseProvider.get());
                // These are assigned after the constructor returns, as in the other view models,
                // so the view model's constructor cannot use these three values.
                quizViewModel.stateProvider = (ErrorHandler) this.interactorProvider.get();
                quizViewModel.analyticErrorHandler = (ScreenChangeListener) this.managerProvider.get();
                quizViewModel.dispatcherProvider = (StyleProvider) this.statsProvider.get();
                return quizViewModel;
            case 2:
                BaseViewModel zennoToViewModel = new ZennoToViewModel(
                    (GetForecastUseCase) this.contextProvider.get(),
                    (LeaguesUseCase) this.networkProvider.get(),
                    (ZennoToUiMapper) this.analyticsProvider.get(),
                    (ResourcesRepository) this.repositoryProvider.get(),
                    (BetsDeepLinkHandler) this.useCaseProvider.get());
                // Same three post-construction fields as case 1, filled from the same three
                // providers.
                zennoToViewModel.stateProvider = (ErrorHandler) this.interactorProvider.get();
                zennoToViewModel.analyticErrorHandler = (ScreenChangeListener) this.managerProvider.get();
                zennoToViewModel.dispatcherProvider = (StyleProvider) this.statsProvider.get();
                return zennoToViewModel;
            default:
                // Reached for caseIndex 3 and any other unlisted value. Here contextProvider
                // supplies a ViewActionBatch and networkProvider supplies the Context.
                return new InAppStoriesManager(
                    (ViewActionBatch) this.contextProvider.get(),
                    (Context) this.networkProvider.get(),
                    (AppSettings) this.analyticsProvider.get(),
                    (StyleProvider) this.repositoryProvider.get(),
                    (VisibilityListener) this.useCaseProvider.get(),
                    (ProfileLoadUseCase) this.interactorProvider.get(),
                    (GeoStorage) this.managerProvider.get(),
                    (MainFeatureToggle) this.statsProvider.get());
        }
    }
}

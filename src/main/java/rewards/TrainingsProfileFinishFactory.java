/*
 * Builds either a rewards view model (id 0) or a trainings profile finish view model (any other
 * id). It uses seven supplied providers plus one fixed provider taken from
 * ErrorTracker.ConfigHolder. Only position matters: the k-th constructor argument yields the k-th
 * value each branch needs. Each branch passes its first five values to the view model constructor,
 * then sets stateProvider from the sixth argument, analyticErrorHandler from the seventh, and
 * dispatcherProvider from the fixed provider.
 */
package rewards;

import app.deeplink2.ErrorHandler;
import app.deeplink2.ScreenFactory;
import app.trainings.di.GetOnboardingUseCase;
import javax.inject.Provider;
import di.providers.RewardsInNavigationProvider;
import di.providers.ScreenNavigator;
import ru.belmevo.profile.domain.ConvertBonusesUseCase;
import ru.belmevo.profile.domain.GetRewardsScreenDataUseCase;
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase;
import ru.belmevo.trainings.domain.SetDataFillingSkippedOrFinishedUseCase;
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishViewModel;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import trainings.onboarding.TrainingOnboardingAnalytics;
import trainings.state.ProfileHolder;

public final class TrainingsProfileFinishFactory implements dagger.internal.Factory {
    /**
     * Any value other than 0, including negatives, selects the trainings profile finish branch.
     */
    public final int $id;
    public final Provider dataFillingProvider;
    public final Provider loggerProvider;
    public final Provider navigationProvider;
    public final Provider profileProvider;
    public final Provider storageProvider;
    public final Provider useCaseProvider;
    /**
     * Holds the first constructor argument. It yields GetRewardsScreenDataUseCase for id 0 and
     * GetOnboardingUseCase otherwise.
     */
    public final Provider viewModelDependency;
    public final Provider analyticsProvider;

    /**
     * Arguments are stored by position into fields whose names differ from the parameter names.
     * The first argument lands in viewModelDependency, the second in useCaseProvider, and so on,
     * with the seventh in navigationProvider. To follow a value, count the argument position
     * rather than reading the field names.
     */
    public TrainingsProfileFinishFactory(Provider useCaseProvider, Provider dataFill, Provider profile, Provider storage, Provider analytics, Provider errorHandler, Provider navigation, int i) {
        // the last provider is always the shared singleton
        ErrorTracker logger = ErrorTracker.ConfigHolder.INSTANCE;
        this.$id = i;
        this.viewModelDependency = useCaseProvider;
        this.useCaseProvider = dataFill;
        this.dataFillingProvider = profile;
        this.profileProvider = storage;
        this.storageProvider = analytics;
        this.analyticsProvider = errorHandler;
        this.navigationProvider = navigation;
        this.loggerProvider = logger;
    }

    @Override
    public final Object get() {
        // Both branches read all eight providers in argument order, first to seventh and then the
        // fixed one. For example, for id 0 the fifth argument must yield a ScreenFactory, while
        // for any other id it must yield a ProfileHolder.
        switch (this.$id) {
            case 0:
                Provider provider = this.loggerProvider;
                Provider provider2 = this.navigationProvider;
                Provider provider3 = this.analyticsProvider;
                Provider provider4 = this.storageProvider;
                Provider provider5 = this.profileProvider;
                Provider provider6 = this.dataFillingProvider;
                Provider provider7 = this.useCaseProvider;
                Provider provider8 = this.viewModelDependency;
                GetRewardsScreenDataUseCase getRewardsScreenDataUseCase = (GetRewardsScreenDataUseCase) provider8.get();
                ConvertBonusesUseCase convertBonusesUseCase = (ConvertBonusesUseCase) provider7.get();
                ScreenNavigator screenNavigator = (ScreenNavigator) provider6.get();
                RewardsInNavigationProvider rewardsInDestinations = (RewardsInNavigationProvider) provider5.get();
                ScreenFactory screenFactory = (ScreenFactory) provider4.get();
                RewardsViewModel viewModel = new RewardsViewModel(getRewardsScreenDataUseCase, convertBonusesUseCase, screenNavigator, rewardsInDestinations, screenFactory);
                // The shared fields are set after construction, so the view model is fully wired
                // only when this branch returns it.
                viewModel.stateProvider = (ErrorHandler) provider3.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener) provider2.get();
                // The fixed provider is cast to StyleProvider in both branches, so it must yield
                // that type whatever the id.
                viewModel.dispatcherProvider = (StyleProvider) provider.get();

                return viewModel;
            default:
                Provider provider9 = this.loggerProvider;
                Provider provider10 = this.navigationProvider;
                Provider provider11 = this.analyticsProvider;
                Provider provider12 = this.storageProvider;
                Provider provider13 = this.profileProvider;
                Provider provider14 = this.dataFillingProvider;
                Provider provider15 = this.useCaseProvider;
                Provider provider16 = this.viewModelDependency;
                // The first five arguments here must yield, in order, the onboarding, profile edit
                // and data filling use cases, then the onboarding analytics and the profile
                // holder.
                GetOnboardingUseCase getOnboardingUseCase = (GetOnboardingUseCase) provider16.get();
                EditTrainingProfileUseCase editTrainingProfileUseCase = (EditTrainingProfileUseCase) provider15.get();
                SetDataFillingSkippedOrFinishedUseCase setDataFillingSkippedOrFinishedUseCase = (SetDataFillingSkippedOrFinishedUseCase) provider14.get();
                TrainingOnboardingAnalytics trainingOnboardingAnalytics = (TrainingOnboardingAnalytics) provider13.get();
                ProfileHolder profileHolder = (ProfileHolder) provider12.get();
                TrainingsProfileFinishViewModel viewModel2 = new TrainingsProfileFinishViewModel(getOnboardingUseCase, editTrainingProfileUseCase, setDataFillingSkippedOrFinishedUseCase, trainingOnboardingAnalytics, profileHolder);
                viewModel2.stateProvider = (ErrorHandler) provider11.get();
                viewModel2.analyticErrorHandler = (ScreenChangeListener) provider10.get();
                viewModel2.dispatcherProvider = (StyleProvider) provider9.get();

                return viewModel2;
        }
    }
}

/*
 * Serves as a Dagger factory that builds one of five screen objects, chosen by the screenId given
 * at construction. Four providers supply the constructor arguments, each cast to the type its case
 * needs. Three more supply the values written to the stateProvider, analyticErrorHandler and
 * dispatcherProvider fields of the new object. Each call to get builds a new object, calls get
 * once on all seven providers and caches nothing in this class.
 */
package locale.select;

import app.analytics6.ViewActionBatch;
import dagger.internal.Factory;
import app.deeplink2.ErrorHandler;
import javax.inject.Provider;
import locale2.GetLocaleItemsUseCase;
import locale2.MarkLocaleSelectOnStartUseCase;
import uf0.ViewDataProvider;
import ordering.OrderingFeatureToggle;
import app.ordering.viewmodel.DeliveryMethodSelfViewModel;
import app.ordering.viewmodel.ListRouter;
import orderingviewmodel.OutDestinations;
import app.ordering.viewmodel.ViewModelDependencies;
import app.profile2.ProfileLoadUseCase;
import app.profile6.ProfileViewModel;
import ru.belmevo.locale.domain.SelectLocaleUseCase;
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager;
import ru.belmevo.profile.domain.DeleteSportsmanWithUpdateUseCase;
import ru.belmevo.profile.domain.SignUpBySocialNetworkUseCase;
import screen.tracking.ScreenChangeListener;
import profile.signup.CardProUseCase;
import threadpool.SocialNetworkArgs;
import threadpool.SocialNetworkSignUpPresenter;
import threadpool.SocialSignUpRouter;
import app.sportsman.AnalyticsHolder;
import app.sportsman.MySportsmanListDestinations;
import app.sportsman.MySportsmanListViewModel;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import analytics.tracking.ProviderSwitch;

public final class ScreenPresenterProvider implements Factory {

    /**
     * screenId picks the branch in get: 0 to 3 map to fixed cases, and every other value,
     * including negative ones, goes to the default branch.
     */
    public final int screenId;
    /**
     * The four dependency providers feed the constructor of whichever object get builds, in
     * positional order; what each one supplies changes with screenId, so each is declared as a raw
     * Provider and cast when used.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    public final Provider fourthDependency;
    /**
     * baseInjector, commonInjector and bindingInjector are used the same way in every branch,
     * filling stateProvider, analyticErrorHandler and dispatcherProvider in that order.
     */
    public final Provider baseInjector;
    public final Provider commonInjector;
    public final Provider bindingInjector;

    /**
     * Takes six providers and the screenId; commonInjector is declared as ProviderSwitch here but
     * stored in a plain Provider field.
     */
    public ScreenPresenterProvider(Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency, Provider baseInjector, ProviderSwitch commonInjector, int screenId) {
        // bindingInjector is set to this singleton instead of a parameter, so every instance of
        // this factory gets dispatcherProvider values from the same source.
        ErrorTracker errorTracker = ErrorTracker.ConfigHolder.INSTANCE;
        this.screenId = screenId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.baseInjector = baseInjector;
        this.commonInjector = commonInjector;
        this.bindingInjector = errorTracker;
    }

    @Override
    public final Object get() {
        int i = screenId;
        Provider binding = bindingInjector;
        Provider common = commonInjector;
        Provider base = baseInjector;
        Provider fourth = fourthDependency;
        Provider third = thirdDependency;
        Provider second = secondDependency;
        Provider first = firstDependency;
        // Builds the view model chosen by screenId, then injects the shared base dependencies.
        switch (i) {
            // Example: with screenId 0, first through fourth must yield a GetLocaleItemsUseCase, a
            // SelectLocaleUseCase, a MarkLocaleSelectOnStartUseCase and a ViewDataProvider, in
            // that order; a provider of the wrong type makes the cast throw ClassCastException at
            // runtime.
            case 0:
                SelectLocaleViewModel selectLocaleViewModel = new SelectLocaleViewModel((GetLocaleItemsUseCase) first.get(), (SelectLocaleUseCase) second.get(), (MarkLocaleSelectOnStartUseCase) third.get(), (ViewDataProvider) fourth.get());
                // These three fields are set after construction, so the built object's constructor
                // cannot rely on them being present.
                selectLocaleViewModel.stateProvider = (ErrorHandler) base.get();
                selectLocaleViewModel.analyticErrorHandler = (ScreenChangeListener) common.get();
                selectLocaleViewModel.dispatcherProvider = (StyleProvider) binding.get();
                return selectLocaleViewModel;
            case 1:
                // The second argument uses the OutDestinations type from the profilescreen
                // package, written in full because the imported OutDestinations comes from
                // orderingviewmodel.
                ProfileViewModel profileViewModel = new ProfileViewModel((ProfileLoadUseCase) first.get(), (profilescreen.OutDestinations) second.get(), (MainRemoteConfigManager) third.get(), (ViewActionBatch) fourth.get());
                profileViewModel.stateProvider = (ErrorHandler) base.get();
                profileViewModel.analyticErrorHandler = (ScreenChangeListener) common.get();
                profileViewModel.dispatcherProvider = (StyleProvider) binding.get();
                return profileViewModel;
            case 2:
                DeliveryMethodSelfViewModel deliveryMethodSelfViewModel = new DeliveryMethodSelfViewModel((OutDestinations) first.get(), (ListRouter) second.get(), (OrderingFeatureToggle) third.get(), (ViewModelDependencies) fourth.get());
                deliveryMethodSelfViewModel.stateProvider = (ErrorHandler) base.get();
                deliveryMethodSelfViewModel.analyticErrorHandler = (ScreenChangeListener) common.get();
                deliveryMethodSelfViewModel.dispatcherProvider = (StyleProvider) binding.get();
                return deliveryMethodSelfViewModel;
            case 3:
                MySportsmanListViewModel mySportsmanListViewModel = new MySportsmanListViewModel((CardProUseCase) first.get(), (DeleteSportsmanWithUpdateUseCase) second.get(), (MySportsmanListDestinations) third.get(), (AnalyticsHolder) fourth.get());
                mySportsmanListViewModel.stateProvider = (ErrorHandler) base.get();
                mySportsmanListViewModel.analyticErrorHandler = (ScreenChangeListener) common.get();
                mySportsmanListViewModel.dispatcherProvider = (StyleProvider) binding.get();
                return mySportsmanListViewModel;
            // Any screenId other than 0 to 3 lands here, so an unexpected id produces a
            // SocialNetworkSignUpPresenter rather than an exception.
            default:
                SocialNetworkSignUpPresenter socialNetworkSignUpPresenter = new SocialNetworkSignUpPresenter((ViewActionBatch) first.get(), (SignUpBySocialNetworkUseCase) second.get(), (SocialNetworkArgs) third.get(), (SocialSignUpRouter) fourth.get());
                socialNetworkSignUpPresenter.stateProvider = (ErrorHandler) base.get();
                socialNetworkSignUpPresenter.analyticErrorHandler = (ScreenChangeListener) common.get();
                socialNetworkSignUpPresenter.dispatcherProvider = (StyleProvider) binding.get();
                return socialNetworkSignUpPresenter;
        }
    }
}

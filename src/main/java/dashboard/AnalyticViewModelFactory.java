/*
 * Builds a new object on every get() call, picking one of five types by an integer variant fixed
 * at construction. All dependencies come from seven injected providers, matched by position.
 * Variants 0 and 3 and the default branch (every other value) create BaseViewModel subclasses. For
 * those, four providers feed the constructor and the last three fill the stateProvider,
 * analyticErrorHandler and dispatcherProvider fields. Variants 1 and 2 instead pass all seven
 * provider values into a repository or use-case constructor. Callers must therefore order the
 * providers to match the chosen variant.
 */
package dashboard;

import app.analytics.AnalyticsInfoProvider;
import app.analytics6.ViewActionBatch;
import app.api2.ProfileApi;
import app.deeplink2.ErrorHandler;
import app.deeplink2.ScreenFactory;
import app.events4.EventEmitter;
import app.geo.location.LocationInfo;
import app.profile5.ProfileRemoteRepository;
import app.services.ServiceScreenFactory;
import app.trainings.di.GetCompilationUseCase;
import javax.inject.Provider;
import compilation.CompilationViewModel;
import compilation.NavigationDestinations;
import deeplink2.OutDestinations;
import deeplink2.UriRequestFactory;
import device.id.DeviceIdProvider2;
import geo.mapper.LocationMapper;
import brisabex.AuthDataMapper;
import profilemappers.DeviceMapper;
import app.storage4.PreferencesStorages;
import presentation.ScreenBinding;
import presentation.ViewStateHolder;
import profile.signup.SuspendUnitAction;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardAnalyticViewModel;
import ru.belmevo.profile.data.repository.AuthRepositoryImpl;
import ru.belmevo.profile.domain.GetReferrerCodeUseCase;
import ru.belmevo.profile.domain.SignUpBySmsUseCase;
import ru.belmevo.profile.domain.StoreAuthDataUseCase;
import ru.belmevo.tracker.domain.StartFlowUseCase;
import ru.belmevo.tracker.presentation.startflow.TrackerStartViewModel;
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel;
import screen.tracking.ScreenChangeListener;
import theme.provider.StyleProvider;
import tracker.TrackerFlag;

public final class AnalyticViewModelFactory implements dagger.internal.Provider {
    /**
     * The name does not fix the type: this value is cast to ErrorHandler in the view-model
     * branches, to LocationMapper in variant 1 and to SuspendUnitAction in variant 2.
     */
    public final Provider analyticsProvider;
    public final Provider appProvider;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider sharedProvider;
    /**
     * Selects the branch in get(); any value other than 0 to 3, including negatives, builds a
     * CompilationViewModel.
     */
    public final int variant;

    /**
     * Parameters map by position: the first four go to provider1 to provider4, then the fifth,
     * sixth and seventh go to analyticsProvider, sharedProvider and appProvider.
     */
    public AnalyticViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int i) {
        this.variant = i;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.analyticsProvider = provider5;
        this.sharedProvider = provider6;
        this.appProvider = provider7;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                BaseViewModel viewModel = new ServicesRouter((UriRequestFactory)this.provider1.get(), (OutDestinations)this.provider2.get(), (ServiceScreenFactory)this.provider3.get(), (DashboardAnalyticViewModel)this.provider4.get());
                // These three fields are assigned only after the constructor returns, so the view
                // model's constructor cannot rely on them.
                viewModel.stateProvider = (ErrorHandler)this.analyticsProvider.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener)this.sharedProvider.get();
                viewModel.dispatcherProvider = (StyleProvider)this.appProvider.get();
                return viewModel;
            }
            case 1:
                // Here the last three providers are constructor arguments rather than field
                // assignments, so their casts differ from the view-model branches.
                return new AuthRepositoryImpl((ProfileApi)this.provider1.get(), (DeviceMapper)this.provider2.get(), (AuthDataMapper)this.provider3.get(), (DeviceIdProvider2)this.provider4.get(), (LocationMapper)this.analyticsProvider.get(), (LocationInfo)this.sharedProvider.get(), (PreferencesStorages)this.appProvider.get());
            case 2:
                // A use case, not a view model, so nothing is assigned after construction.
                return new SignUpBySmsUseCase((ViewActionBatch)this.provider1.get(), (ProfileRemoteRepository)this.provider2.get(), (StoreAuthDataUseCase)this.provider3.get(), (GetReferrerCodeUseCase)this.provider4.get(), (SuspendUnitAction)this.analyticsProvider.get(), (EventEmitter)this.sharedProvider.get(), (AnalyticsInfoProvider)this.appProvider.get());
            case 3: {
                BaseViewModel viewModel = new TrackerStartViewModel((StartFlowUseCase)this.provider1.get(), (ViewStateHolder)this.provider2.get(), (ScreenBinding)this.provider3.get(), (TrackerFlag)this.provider4.get());
                viewModel.stateProvider = (ErrorHandler)this.analyticsProvider.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener)this.sharedProvider.get();
                viewModel.dispatcherProvider = (StyleProvider)this.appProvider.get();
                return viewModel;
            }
            default: {
                // The default branch also catches invalid variants, which silently yield this view
                // model rather than an error.
                BaseViewModel viewModel = new CompilationViewModel((GetCompilationUseCase)this.provider1.get(), (NavigationDestinations)this.provider2.get(), (ScreenFactory)this.provider3.get(), (CatalogAnalyticViewModel)this.provider4.get());
                viewModel.stateProvider = (ErrorHandler)this.analyticsProvider.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener)this.sharedProvider.get();
                viewModel.dispatcherProvider = (StyleProvider)this.appProvider.get();
                return viewModel;
            }
        }
    }
}

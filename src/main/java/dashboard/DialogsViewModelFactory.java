/*
 * Builds a new view model on every get() call: a dashboard dialogs view model for variant 0, a
 * Google Fit connection view model for any other value. Seven positional providers feed the
 * constructor. The error handler and screen change listener fields are then filled from two
 * further providers. The style provider field always comes from one shared holder instead of a
 * constructor argument.
 */
package dashboard;

import app.config.di.AppReviewPromptUseCase;
import app.deeplink2.ErrorHandler;
import app.statistic.domain.DocumentConvertUrl;
import javax.inject.Provider;
import deeplink2.OutDestinations;
import deeplink2.UriRequestFactory;
import geo.GeoPointCityResolver;
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel;
import ru.belmevo.main.domain.IsNeedShowBannerBonusesUseCase;
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardDialogsViewModel;
import ru.belmevo.mobileservicescore.appreview.AppReviewManager;
import ru.belmevo.mobileserviceslocation.utils.UserLocationProvider;
import ru.belmevo.tracker.domain.ConnectTrackerUseCase;
import ru.belmevo.tracker.domain.DisconnectTrackerUseCase;
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase;
import ru.belmevo.tracker.domain.MarkGoogleFitAsShownUseCase;
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionViewModel;
import screen.tracking.ScreenChangeListener;
import theme.provider.ErrorTracker;
import theme.provider.StyleProvider;
import tracker.googlefit.InDestinations;
import tracker.googlefit.ScreenFactory;

public final class DialogsViewModelFactory implements dagger.internal.Provider {
    /**
     * Supplies the ErrorHandler assigned to stateProvider in both branches.
     */
    public final Provider analyticsProvider;
    public final Provider appProvider;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    /**
     * Supplies the ScreenChangeListener assigned to analyticErrorHandler in both branches.
     */
    public final Provider sharedProvider;
    public final int variant;

    /**
     * Nine providers come in: the first seven map in order to provider1 to provider7, the eighth
     * to analyticsProvider and the ninth to sharedProvider.
     */
    public DialogsViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int i) {
        this.variant = i;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.analyticsProvider = provider8;
        this.sharedProvider = provider9;
        // Not taken from the parameters, so every view model built here gets its StyleProvider
        // from ErrorTracker.ConfigHolder.INSTANCE.
        this.appProvider = ErrorTracker.ConfigHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Only 0 selects the dialogs view model; every other value, negatives included, builds the
        // Google Fit one.
        switch (this.variant) {
            case 0: {
                BaseViewModel viewModel = new DashboardDialogsViewModel((UserLocationProvider)this.provider1.get(), (OutDestinations)this.provider2.get(), (UriRequestFactory)this.provider3.get(), (GeoPointCityResolver)this.provider4.get(), (AppReviewPromptUseCase)this.provider5.get(), (IsNeedShowBannerBonusesUseCase)this.provider6.get(), (AppReviewManager)this.provider7.get());
                // Assigned after the constructor returns, so these fields are unset while it runs.
                viewModel.stateProvider = (ErrorHandler)this.analyticsProvider.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener)this.sharedProvider.get();
                viewModel.dispatcherProvider = (StyleProvider)this.appProvider.get();
                return viewModel;
            }
            default: {
                // Uses the same seven positions as variant 0 but casts them to different types, so
                // the providers passed in must suit the chosen variant.
                BaseViewModel viewModel = new GoogleFitConnectionViewModel((GetGoogleFitConnectionStateUseCase)this.provider1.get(), (ConnectTrackerUseCase)this.provider2.get(), (DisconnectTrackerUseCase)this.provider3.get(), (InDestinations)this.provider4.get(), (ScreenFactory)this.provider5.get(), (DocumentConvertUrl)this.provider6.get(), (MarkGoogleFitAsShownUseCase)this.provider7.get());
                viewModel.stateProvider = (ErrorHandler)this.analyticsProvider.get();
                viewModel.analyticErrorHandler = (ScreenChangeListener)this.sharedProvider.get();
                viewModel.dispatcherProvider = (StyleProvider)this.appProvider.get();
                return viewModel;
            }
        }
    }
}

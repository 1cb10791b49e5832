/*
 * Fills a MainActivity from an AppComponent with the view model factory, error handler, snackbar
 * helper and screen-args storage. No analytic plugin is assigned or created here. The activity
 * additionally gets a bundle manager that is assembled on every call.
 */
package app.di5;

import app.analytics3.TrackEventUseCase;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import dispatchers.DispatcherProvider;
import main.banner.analytics.BannerAnalyticsMapper;
import main.banner.analytics.FirebaseAnalyticMapper;
import ru.belmevo.app.managers.BundleManager;
import ru.belmevo.app.presentation.mainscreen.MainActivity;
import vendors.VendorManager;

public final class MainActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public MainActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        mainActivity.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        mainActivity.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        mainActivity.snackBarHelper = new SnackbarHelper();
        mainActivity.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The bundle manager combines a new dispatcher provider, a new vendor manager and a
        // track-event use case. That use case is built from the analytics events provider value
        // and the banner and Firebase mapper INSTANCE objects.
        mainActivity.bundleManager = new BundleManager(new DispatcherProvider(), new TrackEventUseCase(this.appComponent.analyticsEventsProvider.get(), BannerAnalyticsMapper.INSTANCE, FirebaseAnalyticMapper.INSTANCE), new VendorManager());
    }
}

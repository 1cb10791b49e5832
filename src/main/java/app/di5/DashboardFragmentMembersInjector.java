/*
 * Injects a DashboardFragment with base fields and two section list adapters, one simple and one
 * paging, each wrapping its own BaseSectionAdapter. It then wires sign-in, analytics, catalog
 * configuration, notification permissions, two visibility helpers and the in-app stories manager.
 * createSectionAdapter is called once per list adapter, so the two lists never share a section
 * adapter. Several component providers are read more than once during a single inject.
 */
package app.di5;

import app.factory2.CatalogStorageDependency;
import app.injection.ui.ViewVisibilityCalculator;
import app.phone.PriceFormatter;
import ordering.PickupDateFormatter;
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.main.presentation.dashboard.DashboardFragment;
import ru.belmevo.main.presentation.dashboard.sectionadapter.BaseSectionAdapter;
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionsPagingAdapter;
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionsSimpleAdapter;

public final class DashboardFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public DashboardFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        DashboardFragment fragment = (DashboardFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Both list adapters receive their own DiffUtilItemCallbackFactory and their own
        // BaseSectionAdapter from a separate createSectionAdapter call.
        fragment.mainSectionsSimpleAdapter = new MainSectionsSimpleAdapter(
                new DiffUtilItemCallbackFactory(),
                createSectionAdapter()
        );
        fragment.mainSectionsPagingAdapter = new MainSectionsPagingAdapter(
                new DiffUtilItemCallbackFactory(),
                createSectionAdapter()
        );
        fragment.signInResult = new SignInResultImpl();
        fragment.analyticScreenHelper = component.createEventsTracker();
        // The catalog config provider is read twice here: once wrapped in CatalogStorageDependency
        // and once assigned directly as the remote config manager.
        fragment.catalogFeatureToggle = new CatalogStorageDependency(
                component.catalogConfigProvider.get()
        );
        fragment.catalogRemoteConfigManager = component.catalogConfigProvider.get();
        fragment.notificationPermissionManager = component.notificationPermissionManagerProvider.get();
        fragment.itemAppearHelper = component.screenResolutionProvider();
        // The visibility calculator gets a new ScreenResolutionHelper built on the application
        // context. That helper is a separate object from the itemAppearHelper assigned just above.
        fragment.listItemsHelper = new ViewVisibilityCalculator(
                new ScreenResolutionHelper(component.provideApplicationContext())
        );
        // inAppStoriesManagerProvider is also read inside each createSectionAdapter call. A single
        // inject therefore asks it three times: once for each section adapter and once here.
        fragment.inAppStoriesManager = component.inAppStoriesManagerProvider.get();
    }

    /**
     * Each call yields new formatter and callback-factory objects plus a fresh
     * createProductStateCache result, so the simple and paging adapters never share these helpers.
     * The remote config manager and the stories manager come from component providers.
     */
    public final BaseSectionAdapter createSectionAdapter() {
        return new BaseSectionAdapter(
                new DiffUtilItemCallbackFactory(),
                new PriceFormatter(),
                new PickupDateFormatter(component.provideApplicationContext()),
                AppComponent.createProductStateCache(component),
                component.mainRemoteConfigManagerProvider.get(),
                component.inAppStoriesManagerProvider.get()
        );
    }
}

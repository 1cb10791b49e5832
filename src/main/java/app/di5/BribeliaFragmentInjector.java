/*
 * Fills a BribeliaFragment's injected fields in one pass. Shared objects come from the component's
 * providers and factory methods, while the snackbar helper and the media download manager are
 * built new on each inject call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bribelia.managers.MediaDownloadManager;
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment;
import support.FragmentSupportHelper;

/**
 * Sets an BribeliaFragment's fields from the app component. It keeps no per-fragment state.
 */
public final class BribeliaFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BribeliaFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // The cast throws ClassCastException if the injector is handed any other object, before a
        // single field is set.
        BribeliaFragment bribeliaFragment = (BribeliaFragment) obj;
        bribeliaFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        bribeliaFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        bribeliaFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        // Each inject call builds its own FragmentSupportHelper, so fragments never share one.
        bribeliaFragment.snackBarHelper = new FragmentSupportHelper();
        bribeliaFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        bribeliaFragment.innerDeepLinkNavigationManager = this.component.mainDeepLinkManagerProvider.get();
        bribeliaFragment.authorizedManager = this.component.authorizedManagerProvider.get();
        // MediaDownloadManager gets the application context and the component's BribeliaUrlProvider.
        bribeliaFragment.mediaDownloadManager = new MediaDownloadManager(this.component.provideApplicationContext(), this.component.bribeliaUrlProvider.get());
        // The app info repository and the remote config manager are the last two fields set.
        // appInfoRepository comes from a component method rather than from a provider.
        bribeliaFragment.appInfoRepository = this.component.createAppInfoRepository();
        bribeliaFragment.bribeliaRemoteConfigManager = this.component.bribeliaRemoteConfigManagerProvider.get();
    }
}

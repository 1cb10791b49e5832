package app.di5;

import cynero.BribeliaUrlProvider;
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
        // Any other type fails here with ClassCastException, before any field is set.
        BribeliaFragment bribeliaFragment = (BribeliaFragment) obj;
        bribeliaFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        bribeliaFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        bribeliaFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        bribeliaFragment.snackBarHelper = new FragmentSupportHelper();
        bribeliaFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        bribeliaFragment.innerDeepLinkNavigationManager = this.component.deepLinkManagerProvider.get();
        bribeliaFragment.authorizedManager = this.component.createRatingRepository();
        // MediaDownloadManager gets the application context and an BribeliaUrlProvider built from an
        // app info repository, analyticsSinkProvider and bribeliaConfigProvider.
        bribeliaFragment.mediaDownloadManager = new MediaDownloadManager(this.component.provideApplicationContext(), new BribeliaUrlProvider(this.component.createAppInfoRepository(), this.component.analyticsSinkProvider.get(), this.component.bribeliaConfigProvider.get()));
        // createAppInfoRepository is called again here, separately from the call that fed
        // BribeliaUrlProvider above.
        bribeliaFragment.appInfoRepository = this.component.createAppInfoRepository();
        bribeliaFragment.bribeliaRemoteConfigManager = this.component.bribeliaConfigProvider.get();
    }
}

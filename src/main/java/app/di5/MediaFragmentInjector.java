/*
 * Wires a MediaFragment from the app component and assembles its mediaAnalyticManager as an
 * AppInfoHolder over two component sources.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl;
import ru.belmevo.media.presentation.media.MediaFragment;
import app.links.AppInfoHolder;
import support.FragmentSupportHelper;

public final class MediaFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public MediaFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        MediaFragment mediaFragment = (MediaFragment) obj;
        mediaFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        mediaFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        mediaFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        mediaFragment.snackBarHelper = new FragmentSupportHelper();
        mediaFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The downcast requires createAppInfoRepository to return an AppInfoRepositoryImpl. Any
        // other type throws ClassCastException here.
        AppInfoRepositoryImpl appInfoRepository = (AppInfoRepositoryImpl) this.component.createAppInfoRepository();
        // The AppInfoHolder pairs the value from appInfoProvider2 with the repository above, in
        // that argument order, and is built new for each fragment.
        mediaFragment.mediaAnalyticManager = new AppInfoHolder(this.component.appInfoProvider2.get(), appInfoRepository);
    }
}

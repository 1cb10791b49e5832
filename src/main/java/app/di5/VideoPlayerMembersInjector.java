/*
 * Writes the BaseFragment fields of a VideoPlayerFragment. The view-model factory and screen-args
 * storage come from component providers, the analytic plugin and error handler from static
 * AppComponent methods, and a new SnackbarHelper is made on each call.
 */
package app.di5;

import ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;

public final class VideoPlayerMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public VideoPlayerMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // The cast admits only VideoPlayerFragment, and the fields are set through BaseFragment.
        BaseFragment baseFragment = (VideoPlayerFragment) instance;
        // A null instance gets through the cast and throws here, before any field is set.
        baseFragment.viewModelFactory = this.component.viewModelFactory.get();
        baseFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        baseFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        baseFragment.snackBarHelper = new SnackbarHelper();
        baseFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}

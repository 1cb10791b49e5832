/*
 * Fills a MediaDebugFragment's injected fields from the AppComponent supplied at construction,
 * which is the only state this injector keeps. inject can run for any number of fragments and
 * stores none of them.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.media.presentation.debug.MediaDebugFragment;
import app.ui.snackbar.SnackbarHelper;

public final class MediaDebugFragmentMembersInjector implements AndroidInjector<MediaDebugFragment> {
    public final AppComponent component;

    public MediaDebugFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(MediaDebugFragment arg) {
            // A null argument throws NullPointerException here.
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

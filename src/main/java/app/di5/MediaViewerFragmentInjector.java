/*
 * Injects a MediaViewerFragment with the base fields from the AppComponent, plus a
 * MediaViewerAdapter and a PreviewsViewerAdapter created per call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import app.videoplayer.MediaSourceUtil;
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment;
import ru.belmevo.catalog.presentation.mediaviewer.media.MediaViewerAdapter;
import ru.belmevo.catalog.presentation.mediaviewer.preview.PreviewsViewerAdapter;

public final class MediaViewerFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public MediaViewerFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        MediaViewerFragment target = (MediaViewerFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The viewer adapter wraps a new MediaSourceUtil fed from the component's
        // exoPlayerCacheProvider, so the cache comes from the component while the util and the
        // adapter belong to this injection alone.
        target.viewerAdapter = new MediaViewerAdapter(new MediaSourceUtil(parent.exoPlayerCacheProvider.get()));
        // PreviewsViewerAdapter takes no dependencies.
        target.previewsAdapter = new PreviewsViewerAdapter();
    }
}

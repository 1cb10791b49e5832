/*
 * Supplies a new MediaViewerFragmentInjector over the app component for each MediaViewerFragment
 * given to create.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment;

public final class MediaViewerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MediaViewerFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Calling getClass on the cast value makes null throw NullPointerException, which a bare cast
     * would not do.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((MediaViewerFragment) obj).getClass();
        return new MediaViewerFragmentInjector(this.component);
    }
}

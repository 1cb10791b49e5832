/*
 * Builds the MediaDebugFragment members injector from the held AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.media.presentation.debug.MediaDebugFragment;

public final class MediaDebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MediaDebugFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((MediaDebugFragment) obj).getClass();
        // The cast above throws on a wrong type or null; only the component goes into the new
        // injector.
        return new MediaDebugFragmentMembersInjector(this.appComponent);
    }
}

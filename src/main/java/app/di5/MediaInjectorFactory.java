/*
 * Checks a MediaFragment key and returns a MediaFragmentInjector over the shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.media.presentation.media.MediaFragment;

public final class MediaInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MediaInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        MediaFragment mediaFragment = (MediaFragment) key;
        // A null key is rejected here.
        Objects.requireNonNull(mediaFragment);
        return new MediaFragmentInjector(this.component);
    }
}

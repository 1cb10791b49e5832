/*
 * Turns a GalveTraFragment key into a GalveTraFragmentInjector over the shared AppComponent, after
 * checking the key's type and that it is not null.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment;

public final class GalveTraInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GalveTraInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // Keys of any type other than GalveTraFragment throw ClassCastException.
        GalveTraFragment galveTraFragment = (GalveTraFragment) key;
        // The cast lets null through, so this check throws NullPointerException for a null key.
        Objects.requireNonNull(galveTraFragment);
        // The injector is given only the component, not the key.
        return new GalveTraFragmentInjector(this.component);
    }
}

/*
 * Turns a BribeliaFragment key into an injector bound to the shared AppComponent; the key is
 * checked but not kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment;

public final class BribeliaInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BribeliaInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // Only an BribeliaFragment key is accepted.
        BribeliaFragment bribeliaFragment = (BribeliaFragment) key;
        // A null key gets through the cast and is rejected here with NullPointerException.
        Objects.requireNonNull(bribeliaFragment);
        // The injector is given only the component, so it can serve any BribeliaFragment.
        return new BribeliaFragmentInjector(this.component);
    }
}

/*
 * Maps a ZennoToFragment key to a ZennoToMembersInjector over the same AppComponent, after
 * checking the key's type and that it is not null.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bets.presentation.dashboard.ZennoToFragment;

public final class ZennoToInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ZennoToInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // Any key other than a ZennoToFragment fails this cast with ClassCastException.
        ZennoToFragment zennoToFragment = (ZennoToFragment) key;
        // A null key gets through the cast and is rejected here with NullPointerException.
        Objects.requireNonNull(zennoToFragment);
        // The injector is given only the component, not the key.
        return new ZennoToMembersInjector(this.component);
    }
}

/*
 * Builds the member injector for AvangardDeepLinkRouterFragment on each create call and hands the
 * new injector the shared AppComponent, never the fragment itself.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.main.presentation.avangarddeeplinkrouter.AvangardDeepLinkRouterFragment;

public final class AvangardDeepLinkRouterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AvangardDeepLinkRouterFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        AvangardDeepLinkRouterFragment avangardDeepLinkRouterFragment = (AvangardDeepLinkRouterFragment) injectee;
        // A null injectee throws NullPointerException here; an object of the wrong type has
        // already failed the cast above with ClassCastException.
        Objects.requireNonNull(avangardDeepLinkRouterFragment);

        return new AvangardDeepLinkRouterFragmentInjector(component);
    }
}

package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.game.presentation.games.selvibex.SelviBexFragment;

/**
 * Makes SelviBexFragment injectors. A new one is returned per create(), bound only to the
 * component.
 */
public final class SelviBexFragmentSubcomponentFactory implements AndroidInjector.Factory<SelviBexFragment> {
    public final AppComponent component;

    public SelviBexFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SelviBexFragment> create(final SelviBexFragment instance) {
        Objects.requireNonNull(instance);
        return new SelviBexFragmentMembersInjector(component);
    }
}

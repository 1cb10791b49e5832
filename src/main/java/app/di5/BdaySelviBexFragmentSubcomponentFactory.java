package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.games.selvibex.SelviBexFragment;

public final class BdaySelviBexFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BdaySelviBexFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance must be a non-null SelviBexFragment from the bday package, or the cast or
     * getClass() throws first.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((SelviBexFragment) instance).getClass();
        return new SelviBexFragmentInjector(component);
    }
}

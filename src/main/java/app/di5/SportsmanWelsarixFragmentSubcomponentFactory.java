package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment;

public final class SportsmanWelsarixFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SportsmanWelsarixFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance must be a non-null SportsmanWelsarixFragment, or the cast or getClass() throws
     * before the injector is built.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((SportsmanWelsarixFragment) instance).getClass();
        return new SportsmanWelsarixFragmentMembersInjector(component);
    }
}

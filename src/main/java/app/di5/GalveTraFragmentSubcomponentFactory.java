package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment;

public final class GalveTraFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GalveTraFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((GalveTraFragment) obj).getClass();
        // This is the profile package's GalveTraFragment, not the tracker one, so it maps to
        // GalveTraFragmentInjector2.
        return new GalveTraFragmentInjector2(this.component);
    }
}

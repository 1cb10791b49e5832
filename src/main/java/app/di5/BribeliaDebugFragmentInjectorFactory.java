package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment;

/**
 * Creates BribeliaDebugFragment injectors bound to the AppComponent given here.
 */
public final class BribeliaDebugFragmentInjectorFactory implements AndroidInjector.Factory<BribeliaDebugFragment> {
    public final AppComponent component;

    public BribeliaDebugFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<BribeliaDebugFragment> create(BribeliaDebugFragment bribeliaDebugFragment) {
        // A null fragment throws NullPointerException. The returned BribeliaDebugMembersInjector
        // never holds the fragment.
        Objects.requireNonNull(bribeliaDebugFragment);
        return new BribeliaDebugMembersInjector(component);
    }
}

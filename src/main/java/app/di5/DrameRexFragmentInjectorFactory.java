package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.game.presentation.dramerex.DrameRexFragment;

/**
 * Creates DrameRexFragment injectors bound to the AppComponent given here.
 */
public final class DrameRexFragmentInjectorFactory implements AndroidInjector.Factory<DrameRexFragment> {
    public final AppComponent component;

    public DrameRexFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<DrameRexFragment> create(DrameRexFragment drameRexFragment) {
        // A null fragment throws NullPointerException. The returned DrameRexMembersInjector never
        // holds the fragment.
        Objects.requireNonNull(drameRexFragment);
        return new DrameRexMembersInjector(component);
    }
}

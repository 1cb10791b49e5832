/*
 * Built by DependencyProvider7; for a RenlatraFinishedTrackFragment key it returns a
 * RenlatraFinishedTrackMembersInjector that shares this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment;

public final class RenlatraFinishedTrackInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RenlatraFinishedTrackInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // The key must be an RenlatraFinishedTrackFragment, or the cast throws
        // ClassCastException.
        RenlatraFinishedTrackFragment renlatraFinishedTrackFragment = (RenlatraFinishedTrackFragment) key;
        // A null key gets through the cast and is rejected here with NullPointerException.
        Objects.requireNonNull(renlatraFinishedTrackFragment);
        // The injector is given only the component, so it can inject any instance of this fragment
        // type.
        return new RenlatraFinishedTrackMembersInjector(this.component);
    }
}

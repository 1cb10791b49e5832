/*
 * Maps a TimeSelectorFragment key to a TimeSelectorMembersInjector over the same AppComponent,
 * after checking the key's type and that it is not null.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment;

public final class TimeSelectorInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TimeSelectorInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        TimeSelectorFragment timeSelectorFragment = (TimeSelectorFragment) key;
        // A null key gets through the cast and is rejected here.
        Objects.requireNonNull(timeSelectorFragment);
        return new TimeSelectorMembersInjector(this.component);
    }
}

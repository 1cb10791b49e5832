/*
 * Returns a new StreamFragmentInjector for a StreamFragment after casting and null-checking the
 * argument; the injector is built from the AppComponent alone.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.stream.presentation.stream.StreamFragment;

public final class StreamFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StreamFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        StreamFragment streamFragment = (StreamFragment) injectee;
        // A null argument fails here with NullPointerException.
        Objects.requireNonNull(streamFragment);

        return new StreamFragmentInjector(component);
    }
}

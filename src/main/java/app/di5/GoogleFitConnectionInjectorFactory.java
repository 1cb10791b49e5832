/*
 * Returns a GoogleFitConnectionFragmentInjector for a GoogleFitConnectionFragment key and hands it
 * this factory's AppComponent; the key is checked and then dropped.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment;

public final class GoogleFitConnectionInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GoogleFitConnectionInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of any other type fails this cast with ClassCastException.
        GoogleFitConnectionFragment googleFitConnectionFragment = (GoogleFitConnectionFragment) key;
        // A null key is rejected here with NullPointerException.
        Objects.requireNonNull(googleFitConnectionFragment);
        return new GoogleFitConnectionFragmentInjector(this.component);
    }
}

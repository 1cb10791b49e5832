/*
 * For a non-null SettingsFragment target, returns a new SettingsFragmentInjector bound to the same
 * component; other types throw at the cast and null throws at requireNonNull.
 */
package app.di5;

import java.util.Objects;
import ru.belmevo.tracker.presentation.settings.SettingsFragment;

public final class SettingsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public SettingsFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        SettingsFragment fragment = (SettingsFragment) target;
        Objects.requireNonNull(fragment);
        return new SettingsFragmentInjector(component);
    }
}

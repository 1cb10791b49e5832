/*
 * Validates a LevelDialogFragment and builds a LevelDialogFragmentInjector from the shared
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.dashboard.level.LevelDialogFragment;

public final class LevelDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LevelDialogFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null fails at getClass, another type at the cast; no reference to the dialog is kept.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((LevelDialogFragment) instance).getClass();
        return new LevelDialogFragmentInjector(component);
    }
}

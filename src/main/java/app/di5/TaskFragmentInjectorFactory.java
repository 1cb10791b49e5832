/*
 * Checks for a TaskFragment and returns a BdayTaskFragmentInjector built from the shared
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.task.TaskFragment;

public final class TaskFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TaskFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null fails at getClass, other types at the cast; the fragment is not stored.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((TaskFragment) instance).getClass();
        return new BdayTaskFragmentInjector(component);
    }
}

/*
 * Creates the injector for a TaskFragment, built from this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.task.TaskFragment;

public final class TaskFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TaskFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument must be a non-null TaskFragment, or the cast or getClass() throws first.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((TaskFragment) instance).getClass();
        return new TaskFragmentInjector(component);
    }
}

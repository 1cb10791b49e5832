/*
 * Checks that the seed is a TasksPageFragment and returns a TasksPageFragmentInjector bound to the
 * shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.tasks.TasksPageFragment;

public final class TasksPageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TasksPageFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((TasksPageFragment) seedInstance).getClass();
        // Null and wrongly typed seeds throw on the line above and never get an injector.
        return new TasksPageFragmentInjector(component);
    }
}

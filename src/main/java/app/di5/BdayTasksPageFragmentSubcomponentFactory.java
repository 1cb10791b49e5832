/*
 * Creates a TasksPageFragment members injector for the bday screen from the held AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.tasks.TasksPageFragment;

public final class BdayTasksPageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public BdayTasksPageFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((TasksPageFragment) obj).getClass();
        // The cast above makes a wrong type or null fail before a new injector is built.
        return new TasksPageFragmentMembersInjector(this.appComponent);
    }
}

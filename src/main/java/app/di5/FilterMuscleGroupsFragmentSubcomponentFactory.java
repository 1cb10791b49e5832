/*
 * Creates a FilterMuscleGroupsFragment members injector from the AppComponent held by this
 * factory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.musclegroups.FilterMuscleGroupsFragment;

public final class FilterMuscleGroupsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FilterMuscleGroupsFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FilterMuscleGroupsFragment) obj).getClass();
        // The cast above throws for a wrong type or null; the fragment instance is not passed on,
        // only the component.
        return new FilterMuscleGroupsFragmentMembersInjector(this.appComponent);
    }
}

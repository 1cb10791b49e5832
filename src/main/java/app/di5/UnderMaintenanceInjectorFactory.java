/*
 * Builds members injectors for UnderMaintenanceFragment: create rejects null with
 * NullPointerException and other types with ClassCastException, then returns a new
 * UnderMaintenanceFragmentMembersInjector holding only the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.undermaintenance.UnderMaintenanceFragment;

public final class UnderMaintenanceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public UnderMaintenanceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // Null check on the fragment
        ((UnderMaintenanceFragment) fragment).getClass();
        return new UnderMaintenanceFragmentMembersInjector(component);
    }
}

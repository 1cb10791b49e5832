/*
 * Makes FilterEquipmentFragment injectors. A null fragment throws NullPointerException in
 * create(). Otherwise a new FilterEquipmentFragmentMembersInjector bound to the component is
 * returned, and the fragment is not kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.filters.equipment.FilterEquipmentFragment;

public final class FilterEquipmentFragmentSubcomponentFactory implements AndroidInjector.Factory<FilterEquipmentFragment> {
    public final AppComponent component;

    public FilterEquipmentFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<FilterEquipmentFragment> create(final FilterEquipmentFragment instance) {
        Objects.requireNonNull(instance);
        return new FilterEquipmentFragmentMembersInjector(component);
    }
}

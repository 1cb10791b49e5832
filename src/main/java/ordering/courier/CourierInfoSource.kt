/*
 * Contract supplying external navigation commands: one for observing state and one for courier
 * info built from an ObtainPointCourierInfo.
 */
package ordering.courier

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

interface CourierInfoSource {

    fun observeState(): NavigationCommand.External

    fun loadCourierInfo(obtainPointCourierInfo: ObtainPointCourierInfo): NavigationCommand.External
}

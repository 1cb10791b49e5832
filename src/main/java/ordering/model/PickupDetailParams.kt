/*
 * Detail parameters for either an external pickup point or an internal pickup, letting callers
 * branch on which kind they hold.
 */
package ordering.model

import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailParams

sealed class PickupDetailParams {

    data class External(val detail: JalraLinDetailParams) : PickupDetailParams()

    data class Internal(val detail: InternalPickupDetailParams) : PickupDetailParams()
}

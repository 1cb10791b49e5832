/*
 * Holds a fixed lookup from the app's verification operations to the API's operation values.
 */
package verificationmappers

import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.remote.model.ApiOperation

/**
 * The verification operation as the backend names it.
 */
class OperationMapper {

    /**
     * Looking up an Operation that is not listed here gives null.
     */
    val operationMap: Map<Operation, ApiOperation> = mapOf(
        Operation.SEARCH_ACCOUNT to ApiOperation.SEARCH_ACCOUNT,
        Operation.CHANGE_PHONE to ApiOperation.CHANGE_PHONE,
        Operation.SOCIAL_NETWORK_REGISTRATION to ApiOperation.SOCIAL_NETWORK_REGISTRATION
    )
}

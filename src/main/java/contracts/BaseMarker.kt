package contracts

import app.api.contract.ApiServiceContract

/**
 * Declares no members; it only tags a type as an ApiServiceContract.
 */
interface BaseMarker : ApiServiceContract

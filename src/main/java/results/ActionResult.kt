package results

import kotlinx.coroutines.flow.Flow

/**
 * The stream a use case's executeFlow returns: its loading, success and failure results.
 */
typealias ActionResult = Flow<Any?>

package result

import kotlinx.coroutines.flow.Flow

/**
 * What the non-suspending use cases return: the flow of their results (UseCaseUnary.executeFlow).
 */
typealias ActionResult = Flow<Any?>

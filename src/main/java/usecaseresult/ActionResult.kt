package usecaseresult
typealias ActionResult = kotlinx.coroutines.flow.Flow<Any?>

/*
 * Turns a unary use case and argument into a deferred suspend call.
 */
package ru.belmevo.commonarchitecture.domain.usecase

internal fun UseCaseUnary<Any, Any>.executeFlow(args: Any): suspend () -> Any = { execute(args) }

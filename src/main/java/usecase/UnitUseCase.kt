package usecase

/**
 * Base of the use cases that are called directly with their params (not suspended, no
 * Result2 wrapping); each subclass names its own entry point.
 */
abstract class UnitUseCase<in Params, out Result>

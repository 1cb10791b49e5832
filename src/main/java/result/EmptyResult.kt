package result

/**
 * The result of a use case that has nothing to return (StoreTokensUseCase).
 */
object EmptyResult

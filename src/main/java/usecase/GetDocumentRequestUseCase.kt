package usecase

/** The game dashboard view model's document request use case; the view model calls nothing on it yet. */
class GetDocumentRequestUseCase

package usecase

import ru.belmevo.game.data.model.GameDocumentUrl

/** A game document's address (the games screen's documents: how to earn energy, the user's id). */
class GetDocumentRequestUseCase {

    data class DocumentParams(val documentUrl: GameDocumentUrl)

    operator fun invoke(params: DocumentParams): String = "v1/game/document/convert?document=${params.documentUrl}"
}

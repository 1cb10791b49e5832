package ru.belmevo.bets.data.model

/**
 * Documents of the predictions game; the name is sent as the "document" query of v1/bets/documents.
 */
enum class BetsDocumentId {
    BETTING_RULES,
    BETTING_GUIDE,
}

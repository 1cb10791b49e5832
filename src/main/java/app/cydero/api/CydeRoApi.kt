/*
 * Suspending card API: loads a card, its status or its order by number, activates one from a
 * number and PIN, and writes an updated card back.
 */
package app.cydero.api

import app.document2.Document
import app.document2.DocumentRecord
import app.document2.Publication

interface CydeRoApi {

    suspend fun loadCardStatus(cardNumber: String): Document

    suspend fun loadCard(cardNumber: String): Document

    suspend fun activateCard(cardNumber: String?, cardPin: String?): Publication

    suspend fun updateCard(cardNumber: String, card: Document)

    suspend fun loadCardOrder(cardNumber: String): DocumentRecord?
}

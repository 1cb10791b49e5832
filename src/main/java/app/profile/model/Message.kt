/*
 * Models a message for DiffItem comparisons: identity comes from communicationCode, and content
 * comes from full data-class equality. A companion helper copies a message with only its read flag
 * changed.
 */
package app.profile.model

import java.time.LocalDate
import diff.DiffItem

data class Message(
    val communicationCode: String,
    val messageHeader: String?,
    val messageText: String?,
    val createdDate: LocalDate?,
    val linkMobileApp: String?,
    val image: String?,
    val hasBeenRead: Boolean?
) : DiffItem<Message> {

    /**
     * Two messages count as the same item whenever their codes match, even if header, text or read
     * flag differ.
     */
    override fun isSameItem(other: Message): Boolean =
        communicationCode == other.communicationCode

    /**
     * Uses the generated equals, so a change in any field, including hasBeenRead, counts as
     * changed content.
     */
    override fun isSameContent(other: Message): Boolean =
        this == other

    companion object {
        /**
         * Inside with, hasBeenRead resolves to the parameter rather than the field, so the copy
         * takes the argument; passing null leaves the flag unknown.
         */
        fun copyWithHasBeenRead(message: Message, hasBeenRead: Boolean?): Message =
            with(message) {
                Message(
                    communicationCode = communicationCode,
                    messageHeader = messageHeader,
                    messageText = messageText,
                    createdDate = createdDate,
                    linkMobileApp = linkMobileApp,
                    image = image,
                    hasBeenRead = hasBeenRead
                )
            }
    }
}

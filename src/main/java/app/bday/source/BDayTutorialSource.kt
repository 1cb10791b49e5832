/*
 * Contract for reading and setting a tutorial-shown flag.
 */
package app.bday.source

interface BDayTutorialSource {
    suspend fun isTutorialShown(): Boolean
    suspend fun markTutorialShown()
}

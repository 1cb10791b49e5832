package ru.belmevo.analytic.appsflyer

/** условие ожидания обработки данных конверсии AppsFlyer */
internal class AwaitConversationHandled : suspend (Boolean) -> Boolean {
    /** вернуть true, если [being] равен [EXPECTED] */
    override suspend fun invoke(being: Boolean): Boolean = being == EXPECTED

    /**
     * Only true ends the wait. False emissions are skipped.
     */
    private companion object {
        private const val EXPECTED = true
    }
}

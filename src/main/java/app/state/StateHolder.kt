package app.state

/**
 * Интерфейс для работы со стейтами
 */
interface StateHolder {
    /**
     * Нужно вызвать, что бы восстановить изначальный стейт.
     */
    fun reset(): Unit?

    /**
     * @return true, если в данный момент отображается стейт загрузки
     */
    fun isLoading(): Boolean

    /**
     * @return true, если в данный момент отображается стейт отсутствия данных
     */
    fun isEmpty(): Boolean?
}

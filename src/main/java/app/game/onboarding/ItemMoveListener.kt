package app.game.onboarding

/**
 * Слушатель перемещения элемента
 */
interface ItemMoveListener {
    /**
     * @param fromPosition предыдущая позиция
     * @param toPosition конечная позиция
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}

package dashboard.storage

/**
 * Интерфейс для управления состоянием онбординга.
 *
 * Предоставляет метод для отметки того, что онбординг был показан пользователю.
 */
interface OnboardingStorage {
    /** Отмечает, что онбординг уже был показан. */
    fun markOnboardingShown()
}

package com.vk.auth.main

/**
 * Обработчик ошибки регистрации; сама ошибка никуда не передаётся
 */
internal class ErrorLoggingHandler(
    private val sender: AuthStatSender?
) : (Throwable) -> Unit {

    /**
     * The throwable goes nowhere. A null sender is allowed.
     */
    override fun invoke(p1: Throwable) {
        sender?.run {
        }
    }
}

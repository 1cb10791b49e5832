/*
 * Names the two chat kinds the support screen can embed.
 */
package ru.belmevo.chat.presentation.chat

enum class ChatType {
    SPORTS_ASSISTANT,
    SHERLOCK
}

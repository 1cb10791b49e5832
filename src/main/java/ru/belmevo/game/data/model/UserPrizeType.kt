/*
 * Lists the kinds of user prize, stored by name when a UserPrize is parcelled.
 */
package ru.belmevo.game.data.model

enum class UserPrizeType {
    PROMOCODE,
    BONUSES,
    EGC,
    CUSTOM_CURRENCY,
    CLUB_PROGRAMM_LEVEL,
    LOOT_BOX,
    LOTTERY
}

/*
 * Enumerates the three profile menu entries as fixed constants.
 */
package ru.belmevo.profile.data.model

enum class ProfileMenuItem { CHAT, REFERRAL, FAV_SPORT }

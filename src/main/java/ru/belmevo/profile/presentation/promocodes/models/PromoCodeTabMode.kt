/*
 * Names the two tab modes, promo codes and bonuses.
 */
package ru.belmevo.profile.presentation.promocodes.models

public enum class PromoCodeTabMode {
  PROMO_CODES,
  BONUSES,
}

/*
 * Carries a game notification's title, optional message and timestamp, and its rewards as spin,
 * currency and general reward lists.
 */
package game.model

import java.time.LocalDateTime
import ru.belmevo.game.data.model.Currency
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.rewards.Reward

data class GameNotification(
  val title: String,
  val message: String?,
  val spinsReward: List<DrameRex>,
  val currencyReward: List<Currency>,
  val dateTime: LocalDateTime?,
  val rewards: List<Reward>,
)

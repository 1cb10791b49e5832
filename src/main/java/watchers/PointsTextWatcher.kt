/*
 * Mirrors the points field into the bonuses field after each edit by multiplying by the exchange
 * rate; the write runs inside ConverterInput.update so BonusesTextWatcher does not convert it
 * back.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import app.binding2.ViewRewardBonusesConverterBinding
import app.format.TextUtils2
import app.profile.model.RewardsData
import ru.belmevo.profile.presentation.rewards.views.RewardBonusesConverterView

/** The converter's points field: the points typed there show, in the bonuses field, as the bonuses they cost. */
class PointsTextWatcher(
    private val binding: ViewRewardBonusesConverterBinding,
    private val view: RewardBonusesConverterView,
    private val rewardsData: RewardsData,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Ignores the other watcher's own write, which avoids a feedback loop.
        if (ConverterInput.updating) return
        val points = TextUtils2.stripNonNumeric(s?.toString().orEmpty()).toIntOrNull()
        ConverterInput.update {
            // E.g. 3 points at rate 500 give 1500; input with no digits clears the field.
            binding.editTextBonuses.setText(if (points == null) "" else "${points * rewardsData.currencyBalance.exchangeRate}")
        }
    }
}

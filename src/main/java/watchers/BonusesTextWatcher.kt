package watchers

import android.text.Editable
import android.text.TextWatcher
import app.binding2.ViewRewardBonusesConverterBinding
import app.format.TextUtils2
import app.profile.model.RewardsData
import ru.belmevo.profile.presentation.rewards.views.RewardBonusesConverterView

/**
 * The converter's bonuses field: what is typed there shows, in the points field, as the points it buys at the
 * exchange rate (whole points only: 1250 bonuses at rate 500 give 2).
 */
class BonusesTextWatcher(
    private val binding: ViewRewardBonusesConverterBinding,
    private val view: RewardBonusesConverterView,
    private val rewardsData: RewardsData,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (ConverterInput.updating) return
        val bonuses = TextUtils2.stripNonNumeric(s?.toString().orEmpty()).toIntOrNull()
        val rate = rewardsData.currencyBalance.exchangeRate
        ConverterInput.update {
            binding.editTextPoints.setText(if (bonuses == null || rate <= 0) "" else "${bonuses / rate}")
        }
    }
}

/** Set while one converter field writes into the other, so that write is not taken as typing. */
internal object ConverterInput {
    var updating = false

    inline fun update(block: () -> Unit) {
        updating = true
        try {
            block()
        } finally {
            updating = false
        }
    }
}

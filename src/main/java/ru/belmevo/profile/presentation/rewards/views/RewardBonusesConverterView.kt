/*
 * Lets the user convert bonuses into points, with a bonuses field, a points field, an
 * exchange-rate label and two buttons. The init block inflates the layout and builds the binding.
 * It fails if any of nine required views is missing. bindRewards must run with fresh RewardsData
 * before the controls behave correctly. It sets the rate text, trims earlier input, swaps the text
 * watchers so they use the new data, and wires the buttons. A click on the exchange button
 * validates the entered bonuses and then calls onExchangeClick, which the host must assign first.
 * showExchangeResult then feeds the request result back to that button.
 */
package ru.belmevo.profile.presentation.rewards.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewRewardBonusesConverterBinding
import app.format.RuIntegerFormat
import app.format.TextUtils2
import app.profile.model.RewardsData
import app.theme.clearErrorOnTextChange
import app.theme.showError as setErrorIfChanged
import app.result.Result2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.commonui.extensions.hideKeyboard
import viewlookup.ViewFinder
import watchers.BonusesTextWatcher
import watchers.PointsTextWatcher

/**
 * Вью, реализующее меню конвертера бонусов в баллы
 */
public class RewardBonusesConverterView : ConstraintLayout {

    private val binding: ViewRewardBonusesConverterBinding
    private val displayedBonuses: Int
        get() = TextUtils2.stripNonNumeric(binding.editTextBonuses.text.toString()).toIntOrNull() ?: DEFAULT_VALUE
    /**
     * The watchers are kept so that bindRewards can detach them before attaching new ones;
     * otherwise each rebind would stack another pair.
     */
    private var bonusesWatcher: BonusesTextWatcher? = null
    private var pointsWatcher: PointsTextWatcher? = null
    /**
     * This must be assigned before a valid exchange click; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var onExchangeClick: (points: Int) -> Unit

    public constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    /**
     * The lookups are nested in order, and each one updates missingViewId first. imageViewArrow,
     * textInputPoints and textViewTitle are only checked for presence; the binding does not keep
     * them.
     */
    init {
        LayoutInflater.from(this.context).inflate(R.layout.view_reward_bonuses_converter, this)
        // Looks up the required child views; the id of the first missing one is reported
        var missingViewId = R.id.buttonExchange
        var inflatedBinding: ViewRewardBonusesConverterBinding? = null
        val buttonExchange = ViewFinder.findChildViewById(R.id.buttonExchange, this) as StatefulMaterialButton?
        if (buttonExchange != null) {
            missingViewId = R.id.buttonExchangeAll
            val buttonExchangeAll = ViewFinder.findChildViewById(R.id.buttonExchangeAll, this) as MaterialButton?
            if (buttonExchangeAll != null) {
                missingViewId = R.id.editTextBonuses
                val editTextBonuses = ViewFinder.findChildViewById(R.id.editTextBonuses, this) as TextInputEditText?
                if (editTextBonuses != null) {
                    missingViewId = R.id.editTextPoints
                    val editTextPoints = ViewFinder.findChildViewById(R.id.editTextPoints, this) as TextInputEditText?
                    if (editTextPoints != null) {
                        missingViewId = R.id.imageViewArrow
                        if (ViewFinder.findChildViewById(R.id.imageViewArrow, this) as ImageView? != null) {
                            missingViewId = R.id.textInputBonuses
                            val textInputBonuses = ViewFinder.findChildViewById(R.id.textInputBonuses, this) as TextInputLayout?
                            if (textInputBonuses != null) {
                                missingViewId = R.id.textInputPoints
                                if (ViewFinder.findChildViewById(R.id.textInputPoints, this) as TextInputLayout? != null) {
                                    missingViewId = R.id.textViewExchangeRate
                                    val textViewExchangeRate = ViewFinder.findChildViewById(R.id.textViewExchangeRate, this) as TextView?
                                    if (textViewExchangeRate != null) {
                                        missingViewId = R.id.textViewTitle
                                        if (ViewFinder.findChildViewById(R.id.textViewTitle, this) as TextView? != null) {
                                            inflatedBinding = ViewRewardBonusesConverterBinding(
                                                this,
                                                buttonExchange,
                                                buttonExchangeAll,
                                                editTextBonuses,
                                                editTextPoints,
                                                textInputBonuses,
                                                textViewExchangeRate
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingViewId))
        setBackgroundResource(R.drawable.bg_reward_bonuses_converter)
        // A typing change clears an error that handleExchangeClick set earlier on the bonuses
        // field.
        binding.textInputBonuses.clearErrorOnTextChange()
    }

    /**
     * Настраивает вью на основе полученных данных `rewardsData`:
     * показывает курс обмена, сбрасывает введенные значения, заново навешивает слушатели ввода,
     * показывает кнопку "обменять все", если бонусов хватает на обмен, и обрабатывает нажатие на кнопку обмена
     */
    public fun bindRewards(rewardsData: RewardsData) {
        val currencyBalance = rewardsData.currencyBalance
        // The rate appears twice: once formatted by RuIntegerFormat and once as the plural
        // quantity for the bonuses word.
        binding.textViewExchangeRate.text = resources.getString(
            R.string.rewards_converter_exchange_rate,
            RuIntegerFormat.formatIntegerRu(currencyBalance.exchangeRate),
            resources.getQuantityText(R.plurals.bonuses, currencyBalance.exchangeRate)
        )
        // This captures the old input before any reset below changes the field.
        val displayedBonuses = this.displayedBonuses
        binding.editTextBonuses.apply {
            val isInputTyped = !text.isNullOrEmpty()
            if (isInputTyped && displayedBonuses != 0) {
                // Only the part below one exchange unit is kept. With a rate of 100, an input of
                // 250 leaves "50" and an input of 300 leaves the field empty.
                val remainder = displayedBonuses % currencyBalance.exchangeRate
                // The old watchers are detached first, so these setText calls do not trigger
                // conversions with the old data.
                binding.editTextBonuses.removeTextChangedListener(bonusesWatcher)
                binding.editTextPoints.removeTextChangedListener(pointsWatcher)
                binding.editTextBonuses.setText(if (remainder == 0) "" else "$remainder")
                binding.editTextPoints.setText("")
            }
            // Detaching again covers the case where the branch above did not run.
            binding.editTextBonuses.removeTextChangedListener(bonusesWatcher)
            binding.editTextPoints.removeTextChangedListener(pointsWatcher)
            // The new watchers capture this rewardsData, so their conversions follow the current
            // rate and balance.
            bonusesWatcher = BonusesTextWatcher(binding, this@RewardBonusesConverterView, rewardsData)
            binding.editTextBonuses.addTextChangedListener(bonusesWatcher)
            pointsWatcher = PointsTextWatcher(binding, this@RewardBonusesConverterView, rewardsData)
            binding.editTextPoints.addTextChangedListener(pointsWatcher)
        }
        (currencyBalance.bonusAmount >= currencyBalance.exchangeRate).let { isButtonVisible ->
            binding.buttonExchangeAll.run {
                visibility = if (isButtonVisible) View.VISIBLE else View.GONE
                if (isButtonVisible) {
                    setOnClickListener {
                        // Setting the text triggers the bonuses watcher, just as typing the full
                        // balance would.
                        binding.editTextBonuses.setTextWithLengthLimit("${currencyBalance.bonusAmount}")
                    }
                }
            }
        }
        // The listener captures this call's rewardsData; a later bindRewards replaces the
        // listener.
        binding.buttonExchange.setOnClickListener {
            handleExchangeClick(rewardsData, binding, this@RewardBonusesConverterView)
        }
    }

    /** The exchange button shows the request's progress (v1/rewards/_convert-bonuses). */
    public fun showExchangeResult(result: Result2<*>) {
        // The result is passed to StatefulMaterialButton.bindResult.
        binding.buttonExchange.bindResult(result)
    }

    // Raises the max length to at least the length of the value before setting it
    public fun TextInputEditText.setTextWithLengthLimit(value: String) {
        // At least 10 characters are allowed. An 11-digit balance raises the limit to 11, so the
        // value is not cut off.
        val maxLength = 10.coerceAtLeast(value.length)
        // This replaces every filter already on the field with this single length filter.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        setText(value)
    }

    public companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * The checks run in order, so too many bonuses is reported before too few. With a balance
         * of 500 and a rate of 100: 600 gets the not-enough error, 50 gets the minimum error, and
         * 250 reaches onExchangeClick. Empty input counts as 0 and gets the minimum error whenever
         * the rate is positive.
         */
        private fun handleExchangeClick(
            rewardsData: RewardsData,
            binding: ViewRewardBonusesConverterBinding,
            view: RewardBonusesConverterView,
        ) {
            // The keyboard is hidden before validation, so the error or the next state stays
            // visible.
            view.hideKeyboard()
            val displayedBonuses = view.displayedBonuses
            val currencyBalance = rewardsData.currencyBalance
            when {
                displayedBonuses > currencyBalance.bonusAmount -> binding.textInputBonuses.setErrorIfChanged(
                    view.resources.getString(R.string.rewards_not_enough_bonuses_error)
                )
                displayedBonuses < currencyBalance.exchangeRate -> binding.textInputBonuses.setErrorIfChanged(
                    view.resources.getString(
                        R.string.rewards_exchange_min_error,
                        "${currencyBalance.exchangeRate}"
                    )
                )
                else -> view.onExchangeClick(displayedBonuses)
            }
        }
    }
}

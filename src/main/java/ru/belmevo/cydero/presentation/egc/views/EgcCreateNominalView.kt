/*
 * Lets the user pick a gift card amount from a list of fixed nominals followed by a custom-amount
 * entry, and reports the chosen Price through onPriceSelected. Fixed prices come from adapter
 * clicks. A typed amount is checked against the min..max range on every text change and on each
 * onNominalClick. The range label and custom field appear only in custom mode. bind must run
 * before anything works, because it fills the adapter and wires validation. The selected position
 * survives state saving so that bind can restore the mode.
 */
package ru.belmevo.cydero.presentation.egc.views

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import egc.binding.EditTextBinding
import app.phone.PriceFormatter
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import egc.model.EgcValue
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.cydero.presentation.egc.nominal.list.Nominal
import ru.belmevo.cydero.presentation.egc.nominal.list.NominalAdapter
import app.theme.getColorFromAttr
import app.slider.restoreState
import app.slider.saveState
import app.textfield.NominalTextColorWatcher

class EgcCreateNominalView : LinearLayout {

    val binding = EditTextBinding.inflate(LayoutInflater.from(context), this)

    val nominalAdapter = NominalAdapter()

    private val priceText get() = binding.editTextCustomPrice.text.toString()

    /**
     * Starts as a no-op, so prices reported before a listener is assigned are dropped.
     */
    private var _onPriceSelected: (Price) -> Unit = {}

    var onPriceSelected: (Price) -> Unit
        get() = _onPriceSelected
        set(value) {
            _onPriceSelected = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL

        // A fixed price is forwarded as is and hides the range label and custom field.
        nominalAdapter.onPriceClick = { price ->
            onPriceSelected(price)
            setRangeModeVisible(false)
        }

        binding.recyclerViewNominalList.adapter = nominalAdapter

        binding.editTextCustomPrice.addTextChangedListener(NominalTextColorWatcher(binding, this))
    }

    private fun setRangeModeVisible(isVisible: Boolean) {
        with(binding) {
            textViewRange.isVisible = isVisible
            textInputLayoutCustom.isVisible = isVisible
        }
    }

    fun bind(
        egcValue: EgcValue,
        priceFormatter: PriceFormatter,
    ) {
        with(binding) {
            textViewRange.text = resources.getString(
                R.string.create_egc_nominal_range_template,
                priceFormatter.formatPrice(egcValue.minEgcValue),
                priceFormatter.formatPrice(egcValue.maxEgcValue)
            )

            editTextCustomPrice.addTextChangedListener(
                object : TextWatcher {

                    override fun afterTextChanged(editable: Editable?) {
                        applyValidation(egcValue)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )
        }

        // Checks whatever text is already typed before showing the range UI, so the colour and the
        // callback match the current input at once.
        nominalAdapter.onNominalClick = {
            applyValidation(egcValue)
            setRangeModeVisible(true)
        }
        nominalAdapter.priceFormatter = priceFormatter
        // The custom amount item goes after the fixed nominals
        nominalAdapter.submitList(
            egcValue.egcValueList.map(Nominal::PriceItem) + Nominal.AnotherNominal
        )

        // The custom-amount item was appended last, so a selection at the last index means custom
        // mode.
        val lastItemPosition = nominalAdapter.itemCount - 1
        val isCheckAnother = lastItemPosition == nominalAdapter.selectedPosition
        setRangeModeVisible(isCheckAnother)

        // A fixed nominal that was already selected has its price reported again. A position of -1
        // means nothing is selected.
        if (nominalAdapter.selectedPosition != -1 && !isCheckAnother) {
            val nominal = if (nominalAdapter.selectedPosition != -1) {
                nominalAdapter.getItem(nominalAdapter.selectedPosition)
            } else null
            if (nominal is Nominal.PriceItem) {
                onPriceSelected(nominal.price)
            }
        }

        // Restored custom text is checked again so its colour and callback are correct without a
        // new edit.
        if (isCheckAnother && binding.editTextCustomPrice.text?.isNotEmpty() == true) {
            applyValidation(egcValue)
        }
    }

    fun buildPriceFromInput(egcValue: EgcValue): Price {
        // Text is read as a whole number times 100, so "150" gives 15000; empty or non-numeric
        // text gives 0. Currency and other fields come from minEgcValue.
        return egcValue.minEgcValue.copy(value = (priceText.toIntOrNull() ?: 0) * 100)
    }

    fun applyValidation(egcValue: EgcValue) {
        val input = buildPriceFromInput(egcValue)
        val minPrice = egcValue.minEgcValue.value
        val maxPrice = egcValue.maxEgcValue.value
        val inputPrice = buildPriceFromInput(egcValue).value
        // Both ends are inclusive. With min 100000 and max 5000000, "50" gives 5000, which fails.
        val validPrice = inputPrice in minPrice..maxPrice
        // A value of 0 means the field is empty or unparsable, not a typed amount.
        val hasInput = input.value != DEFAULT_VALUE

        val errorColor = if (!validPrice && hasInput) R.attr.colorError else R.attr.smUiColorAdditional

        binding.textViewRange.setTextColor(context.getColorFromAttr(errorColor))

        // A 0 price is still reported when the field is empty. An out-of-range nonzero amount is
        // not reported, so the last valid value stays.
        if (validPrice || !hasInput) {
            onPriceSelected(input)
        }

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreState(
            parcelable = state,
            onRestoreInstanceState = { super.onRestoreInstanceState(it) },
            onRestored = { savedState: SavedState ->
                nominalAdapter.selectedPosition = savedState.selectedPosition
            }
        )
    }

    override fun onSaveInstanceState(): Parcelable {
        return saveState(
            parcelable = super.onSaveInstanceState(),
            provideState = {
                SavedState(
                    selectedPosition = nominalAdapter.selectedPosition
                )
            }
        )
    }

    @Parcelize
    data class SavedState(
        val selectedPosition: Int = -1
    ) : Parcelable

    private companion object {
        /**
         * The value buildPriceFromInput yields for blank or unparsable text.
         */
        private const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows an NPS question as a slider widget and keeps the picked score in the widget's
 * selectedValue, which the other methods read. inflateView must run first: it fills the lateinit
 * binding and widget and takes the design and other dependencies from pagesComponent. It then
 * calls restoreSavedValue. Saving, the options arrays and hiding the field all go through
 * selectedValue. Warnings switch the slider between its error look and its main look. getResult
 * returns the same FieldResult object on every call.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View

import kz.belmevo.android.app.R
import xyz.dramenia.setTextColorType

import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType

class NpsField(field: Field, val pagesComponent: PagesComponent) : FormFieldBase(field) {

    private lateinit var uxFormNpsLayoutBinding: NpsBinding
    /**
     * Set only in inflateView; any method here that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uxFormNpsWrapper: NpsWidget

    @JvmField
    val fieldResult = FieldResult<Int>(field.id, FieldType.NPS)

    private val presenter = IntAnswerAction(this)

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val nps_binding = NpsBinding.inflate(layoutInflater)
        val injectComponent = pagesComponent.campaignComponent
        baseBinding = nps_binding
        fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
        prefApi = pagesComponent.appComponent.prefApiProvider.get()
        design = injectComponent.designProvider.get()
        uxFormNpsWrapper = NpsWidget(nps_binding, design, presenter)
        this.uxFormNpsLayoutBinding = nps_binding
        nps_binding.uxFormNpsErrorTextView.setTextColorType(design.errorColorPrimary)
        nps_binding.uxFormNpsTextView.setTextColorType(design.text01Color)
        // 8 and 0 are View.GONE and View.VISIBLE, so the question text is hidden when the field
        // has no value.
        nps_binding.uxFormNpsTextView.visibility = if (field.value.isNullOrEmpty()) 8 else 0
        nps_binding.uxFormNpsTextView.text = field.value
        nps_binding.uxFormNpsWidgetLayout.uxFormNpsWidgetNegativeTextView.setTextColorType(design.text03Color)
        nps_binding.uxFormNpsWidgetLayout.uxFormNpsWidgetNegativeTextView.text = field.messages?.negative
        nps_binding.uxFormNpsWidgetLayout.uxFormNpsWidgetPositiveTextView.setTextColorType(design.text03Color)
        nps_binding.uxFormNpsWidgetLayout.uxFormNpsWidgetPositiveTextView.text = field.messages?.positive
        // Called after the widget and binding are assigned, so a restore that writes to them finds
        // them set.
        restoreSavedValue()
        return nps_binding.root
    }

    override fun setVisible(z: Boolean) {
        super.setVisible(z)
        // Hiding the field drops the score. If a score was picked, the thumb and tint return to
        // the unselected look: the icon color with the selected alpha. selectedValue is then
        // cleared in either case.
        if (!z) {
            val nps = this.uxFormNpsWrapper.selectedValue
            nps?.let {
                (nps.toInt())
                this.uxFormNpsWrapper.isReleased = false
                this.uxFormNpsWrapper.setThumbDrawable(this.uxFormNpsWrapper.thumbDrawable)
                this.uxFormNpsWrapper.setProgressTint(androidx.core.graphics.ColorUtils.setAlphaComponent(this.uxFormNpsWrapper.design.iconColor.intValue, this.uxFormNpsWrapper.npsWrapperbBnding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
            }
            this.uxFormNpsWrapper.selectedValue = null as Int?
        }
    }

    override fun onValueRestored(data: String) {
        // Throws NumberFormatException if the saved text is not an integer.
        val nps = data.toInt()
        this.uxFormNpsWrapper.selectedValue = nps as Int?
        val seekBar = this.uxFormNpsWrapper.seekBar
        // The score is scaled by ten to get the seek bar progress, so a saved "7" sets progress
        // 70.
        seekBar.setProgress(nps * 10)
        seekBar.setThumb(this.uxFormNpsWrapper.mainProgressDrawable)
        seekBar.setThumbOffset(0)
        this.uxFormNpsWrapper.setProgressTint(androidx.core.graphics.ColorUtils.setAlphaComponent(this.uxFormNpsWrapper.design.mainColor.intValue, this.uxFormNpsWrapper.npsWrapperbBnding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
        // Passes the restored score on to the widget's change listener.
        this.uxFormNpsWrapper.onNpsChangeListener.onValue(nps)
    }

    /**
     * The data argument is ignored. A picked score is saved as its decimal text, and nothing is
     * saved while selectedValue is null.
     */
    override fun saveValue(data: String) {
        if (this.uxFormNpsWrapper.selectedValue != null) {
            super.saveValue(this.uxFormNpsWrapper.selectedValue.toString())
        }
    }

    override fun getResult(): BaseResult {
        return fieldResult
    }

    /**
     * Shows or hides the error text according to warningShown. While a warning shows, the slider
     * gets the error thumb and error tint; otherwise it gets the main look back.
     */
    override fun onWarningChanged(warning: String) {
        if (this.warningShown) {
            this.uxFormNpsLayoutBinding.uxFormNpsErrorTextView.visibility = View.VISIBLE
        } else {
            this.uxFormNpsLayoutBinding.uxFormNpsErrorTextView.visibility = View.GONE
        }
        this.uxFormNpsLayoutBinding.uxFormNpsErrorTextView.text = warning
        var widgetDesign: Design
        if (this.warningShown) {
            this.uxFormNpsWrapper.isErrorShown = true
            this.uxFormNpsWrapper.setThumbDrawable(this.uxFormNpsWrapper.errorProgressDrawable)
            widgetDesign = this.uxFormNpsWrapper.design
            this.uxFormNpsWrapper.setProgressTint(androidx.core.graphics.ColorUtils.setAlphaComponent(widgetDesign.errorColorPrimary.intValue, this.uxFormNpsWrapper.npsWrapperbBnding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
            return
        }
        // isErrorShown keeps the main look from being reapplied when no error look was on.
        if (this.uxFormNpsWrapper.isErrorShown) {
            this.uxFormNpsWrapper.isErrorShown = false
            this.uxFormNpsWrapper.setThumbDrawable(this.uxFormNpsWrapper.mainProgressDrawable)
            widgetDesign = this.uxFormNpsWrapper.design
            this.uxFormNpsWrapper.setProgressTint(androidx.core.graphics.ColorUtils.setAlphaComponent(widgetDesign.mainColor.intValue, this.uxFormNpsWrapper.npsWrapperbBnding.root.resources.getInteger(R.integer.uxfb_radio_selected_alpha)))
        }
    }

    /**
     * Returns a one-element array holding the score, or an empty array when none is picked.
     * stringOptions does the same with the score as text, so 9 gives ["9"].
     */
    override val intOptions: Array<Int> get() {
        val selectedValue = this.uxFormNpsWrapper.selectedValue
        selectedValue?.let {
            return arrayOf(selectedValue)
        }
        return arrayOf()
    }

    override val stringOptions: Array<String> get() {
        val selectedValue = this.uxFormNpsWrapper.selectedValue
        selectedValue?.let {
            return arrayOf(selectedValue.toString())
        }
        return arrayOf()
    }
}

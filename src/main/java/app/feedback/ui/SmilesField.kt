/*
 * Form field that shows a row of smile buttons for a campaign question and reports the chosen
 * button's position as its result. inflateView must run before the other overrides, because it
 * assigns the lateinit smilesGroupWrapper and the binding that they read. It takes its
 * dependencies from the pages component, colors the texts from the design, sizes the button row by
 * campaign type and restores any saved value. The selection lives only in the buttons' checked
 * state: intOptions derives positions from it, while stringOptions and saveValue use the group's
 * selected values.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.dramenia.BlurUtils

class SmilesField(field: Field, private val pagesComponent: PagesComponent) :
    FormFieldBase(field) {
    /**
     * Public as a Java field; getResult returns this same instance.
     */
    @JvmField
    val result = FieldResult<Int>(field.id, FieldType.SMILES)
    private val smilesHelper = NumberAnswerAction(this)
    lateinit var smilesGroupWrapper: SmilesButtonsGroup
    private lateinit var uxFormSmilesLayoutBinding: ContentBinding

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Hiding the field clears the selection with check(-1). Each button that is not checked
        // then gets its primary icon back at full opacity.
        if (visible.not()) {
            with(smilesGroupWrapper) {
                buttonsLayout.check(-1)
                smileButtons.forEach { item ->
                    if (item.layout.isChecked.not()) {
                        item.primaryIcon.setAlpha(1F)
                    }
                }
            }
        }
    }

    override fun inflateView(
        campaignType: CampaignType,
        layoutInflater: LayoutInflater,
    ): View = ContentBinding.inflate(layoutInflater).apply {
        // Supplies the field's dependencies from the pages component
        val campaignComponent = pagesComponent.campaignComponent
        fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
        baseBinding = this
        prefApi = pagesComponent.appComponent.prefApiProvider.get()
        design = campaignComponent.designProvider.get()
        smilesGroupWrapper = SmilesButtonsGroup(this, design, field, smilesHelper)
        uxFormSmilesLayoutBinding = this

        BlurUtils.setTextColorType(uxFormSmilesErrorTextView, design.errorColorPrimary)
        // With a null or empty value, the question text is hidden.
        uxFormSmilesTextView.visibility = if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        BlurUtils.setTextColorType(uxFormSmilesTextView, design.text01Color)
        uxFormSmilesTextView.text = field.value
        // A popup row is 280 dp wide and a bottom-sheet row is 328 dp wide; other campaign types
        // keep the inflated width.
        when (campaignType) {
            CampaignType.POPUP -> {
                uxFormSmilesButtonsLayout.layoutParams.width = BlurUtils.dpToPx(280)
            }

            CampaignType.BOTTOM_SHEET -> {
                uxFormSmilesButtonsLayout.layoutParams.width = BlurUtils.dpToPx(328)
            }

            else -> {}
        }
        // Runs last, after smilesGroupWrapper is assigned, because onValueRestored reads it.
        restoreSavedValue()
    }.root

    /**
     * Maps a stored position back to a button: "3" checks the happy button. Numbers outside 0 to 4
     * leave the selection unchanged, and non-numeric text makes toInt throw.
     */
    override fun onValueRestored(data: String) {
        smilesGroupWrapper.buttonsLayout.check(
            when (data.toInt()) {
                0 -> R.id.uxFormSmilesAngryButton
                1 -> R.id.uxFormSmilesMadButton
                2 -> R.id.uxFormSmilesConfusedButton
                3 -> R.id.uxFormSmilesHappyButton
                4 -> R.id.uxFormSmilesInLoveButton
                else -> return
            }
        )
    }

    /**
     * warningShown decides both whether the error text is visible and whether each button shows
     * its secondary icon. The warning text is set either way.
     */
    override fun onWarningChanged(warning: String) {
        with(uxFormSmilesLayoutBinding.uxFormSmilesErrorTextView) {
            when {
                warningShown -> visibility = View.VISIBLE
                else -> visibility = View.GONE
            }
            text = warning
        }
        smilesGroupWrapper.smileButtons.forEach { button ->
            when {
                warningShown -> button.secondaryIcon.visibility = View.VISIBLE
                else -> button.hideSecondaryIcon()
            }
        }
    }

    /**
     * Collects the positions of checked buttons: if only the third is checked, the result is [2];
     * with none checked, it is empty.
     */
    override val intOptions: Array<Int> get() =
        mutableListOf<Int>()
            .apply {
                smilesGroupWrapper.smileButtons.forEachIndexed { index, item ->
                    if (item.layout.isChecked) {
                        add(index)
                    }
                }
            }
            .toTypedArray()

    override val stringOptions: Array<String> get() =
        smilesGroupWrapper.selectedValues

    /**
     * The passed value is ignored: the first of the group's selected values is saved instead, and
     * with nothing selected nothing is saved.
     */
    override fun saveValue(value: String) {
        smilesGroupWrapper.let { group ->
            if (group.selectedValues.isEmpty()) {
                return
            }
            super.saveValue(group.selectedValues[0])
        }
    }

    override fun getResult(): BaseResult = result
}

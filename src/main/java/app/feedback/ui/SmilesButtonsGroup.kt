/*
 * Wraps a radio group of five smile buttons and pairs each button that is present with its smile
 * entry from the field. The entries are numbered 0 to 4 in the order angry, mad, confused, happy,
 * in love. Holders go into smileButtons in that order, skipping any button missing from the layout
 * and any entry missing from the field. The group's first change notifies onGroupChangeListener
 * and dims the unchecked icons. selectedValues reads the numbers of the checked holders as
 * strings.
 */
package app.feedback.ui

import kz.belmevo.android.app.R

import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field

class SmilesButtonsGroup(smilesGroupWrapperBinding: ContentBinding, design: Design, field: Field, private val onGroupChangeListener: AnswerAction) : SelectionGroupWrapper {

    val smileButtons = mutableListOf<SmileItemHolder>()
    private val smilesGroupWrapperBinding: ContentBinding

    init {
        // Assigned first because buttonsLayout reads this binding, and reading it earlier would
        // find the field unset.
        this.smilesGroupWrapperBinding = smilesGroupWrapperBinding
        buttonsLayout.setOnFirstChangeListener(object : CompoundFrameLayoutRadioGroup.FirstChangeListener {
            override fun onFirstChange() {
                // Selected smiles notify the listener, the others are dimmed
                for (holder in smileButtons) {
                    if (holder.layout.isChecked) {
                        // Runs the listener once for each checked holder.
                        onGroupChangeListener.run()
                    } else {
                        holder.primaryIcon.setAlpha(0.5f)
                    }
                }
            }
        })
        // A button is kept only when its view exists, field.smiles is non-null and its entry is
        // non-null. For example, with smiles.two null the list holds the values 0, 1, 3 and 4.
        val angryLayout = buttonsLayout.findViewById<RadioFrameLayout>(R.id.uxFormSmilesAngryButton)
        if (angryLayout != null) {
            val smiles = field.smiles
            if (smiles != null) {
                val zero = smiles.zero
                if (zero != null) {
                    // Writes the number onto the field's own smile object, so the field keeps it
                    // after this group is built. Mad, confused, happy and in love get 1 to 4 the
                    // same way.
                    zero.value = 0
                    smileButtons.add(SmileItemHolder(
                            angryLayout,
                            zero,
                            design,
                            this.onGroupChangeListener))
                }
            }
        }
        val madLayout = buttonsLayout.findViewById<RadioFrameLayout>(R.id.uxFormSmilesMadButton)
        if (madLayout != null) {
            val smiles = field.smiles
            if (smiles != null) {
                val one = smiles.one
                if (one != null) {
                    one.value = 1
                    smileButtons.add(SmileItemHolder(madLayout, one, design, this.onGroupChangeListener))
                }
            }
        }
        val confusedLayout = buttonsLayout.findViewById<RadioFrameLayout>(R.id.uxFormSmilesConfusedButton)
        if (confusedLayout != null) {
            val smiles = field.smiles
            if (smiles != null) {
                val two = smiles.two
                if (two != null) {
                    two.value = 2
                    smileButtons.add(SmileItemHolder(confusedLayout, two, design, this.onGroupChangeListener))
                }
            }
        }
        val happyLayout = buttonsLayout.findViewById<RadioFrameLayout>(R.id.uxFormSmilesHappyButton)
        if (happyLayout != null) {
            val smiles = field.smiles
            if (smiles != null) {
                val three = smiles.three
                if (three != null) {
                    three.value = 3
                    smileButtons.add(SmileItemHolder(happyLayout, three, design, this.onGroupChangeListener))
                }
            }
        }
        val inLoveLayout = buttonsLayout.findViewById<RadioFrameLayout>(R.id.uxFormSmilesInLoveButton)
        if (inLoveLayout != null) {
            val smiles = field.smiles
            if (smiles != null) {
                val four = smiles.four
                if (four != null) {
                    four.value = 4
                    smileButtons.add(SmileItemHolder(inLoveLayout, four, design, this.onGroupChangeListener))
                }
            }
        }
    }

    /**
     * Collects the numbers of all checked holders, giving ["3"] when happy is checked or an empty
     * array when none is checked.
     */
    override val selectedValues: Array<String> get() {
        val list = mutableListOf<String>()
        for (holder in smileButtons) {
            if (holder.layout.isChecked) {
                list.add(holder.smile.value.toString())
            }
        }
        return list.toTypedArray()
    }

    val buttonsLayout: CompoundFrameLayoutRadioGroup get() {
        return smilesGroupWrapperBinding.uxFormSmilesButtonsLayout
    }
}

package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Option
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import xyz.dramenia.setTextColorType

/**
 * One option of a radio field: its row (checkBox) with the mark and the option's text. A row that gets unchecked
 * tells the field (by then the newly chosen row is checked), as the smiles do.
 */
class RadioOptionHolder(
    val checkBox: RadioFrameLayout,
    val option: Option,
    design: Design,
    private val groupChangeListener: AnswerAction,
) {
    private val look = OptionLook(checkBox, design, round = true)
    val iconView: AppCompatImageView = checkBox.findViewById(R.id.uxFormRadioButtonIcon)
    val checkedIcon = look.checkedIcon
    val checkedBackground = look.checkedBackground
    val errorBackground = look.warningBackground

    init {
        checkBox.findViewById<AppCompatTextView>(R.id.uxFormRadioButtonTextView).apply {
            text = option.value
            setTextColorType(design.text01Color)
        }
        applyDefaultState()
        checkBox.setOnCheckedChangeListener(object : CompoundFrameLayout.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundFrameLayout: CompoundFrameLayout, isChecked: Boolean) {
                applyCheckedState(isChecked)
                if (!isChecked) groupChangeListener.run()
            }
        })
    }

    fun applyCheckedState(checked: Boolean) {
        if (checked) {
            checkBox.background = checkedBackground
            iconView.setImageDrawable(checkedIcon)
        } else {
            applyDefaultState()
        }
    }

    fun applyDefaultState() {
        checkBox.background = look.defaultBackground
        iconView.setImageDrawable(look.defaultIcon)
    }
}

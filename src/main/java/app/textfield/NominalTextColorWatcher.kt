/*
 * After every edit, sets the text color of holder.textViewRange to the color resolved from the
 * smUiColorAdditional theme attribute, using nominalView's context; the entered text itself is
 * never inspected.
 */
package app.textfield

import android.text.Editable
import android.text.TextWatcher
import app.theme.getColorFromAttr
import egc.binding.EditTextBinding
import kz.belmevo.android.app.R
import ru.belmevo.cydero.presentation.egc.views.EgcCreateNominalView

class NominalTextColorWatcher(
    private val holder: EditTextBinding,
    private val nominalView: EgcCreateNominalView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(charSequence: Editable?) {
        // Whatever color textViewRange had before, the next edit sets it back to this attribute
        // color.
        holder.textViewRange
            .setTextColor(
                getColorFromAttr(R.attr.smUiColorAdditional, nominalView.context)
            )
    }
}

// Stands in for the VK ID kit's sign-up profile screen (com.vk.auth.entername.EnterProfileFragment, not served): what
// the tree's birthday input filter reads and sets on it, the birthday field ([birthDayView]), the date typed so far
// ([x], R8 name) and the text still pending for it ([y]), the continue button ([b]), and the positions of the dots in
// a "dd.mm.yyyy" birthday ([E]); the name fields, the name error text and the line between the fields, which the
// tree's name watcher resets. Only the type: the kit's screen is not in the tree, and none is made here.
package com.vk.auth.entername

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.vk.superapp.multiaccount.api.SimpleDate

abstract class EnterProfileFragment : Fragment() {
    abstract val birthDayView: EditText

    abstract val firstNameView: ErrorStatedEditText

    abstract val lastNameView: ErrorStatedEditText

    abstract val nameErrorView: View

    abstract val separator: View

    @JvmField
    var x: SimpleDate = SimpleDate.d

    @JvmField
    var y: String = ""

    @JvmField
    var b: View? = null

    companion object {
        @JvmField
        val E: Lazy<List<Int>> = lazy { listOf(2, 5) }
    }
}

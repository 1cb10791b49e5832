/*
 * Focus listener serving two screens, chosen by type: 0 selects a phone view and any other value a
 * barcode scanner fragment.
 */
package clickhandlers

import android.view.View
import androidx.core.view.isVisible
import com.vk.auth.ui.VkAuthPhoneView
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment

/**
 * obj must match type, or the cast throws ClassCastException.
 */
class ViewFocusListener(private val obj: Any, private val type: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> (obj as VkAuthPhoneView).run {
                c(hasFocus)
                i.forEach { it.invoke(hasFocus) }
            }
            else -> (obj as BarcodeScannerFragment).run {
                // Acts only on gaining focus while the helper is visible.
                if (hasFocus && binding.contentBarcodeScannerHelper.root.isVisible) {
                    setBarcodeHelperStatusShown()
                }
            }
        }
    }
}

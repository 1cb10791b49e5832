/*
 * Dialog click listener that picks its action from kind: 0 treats the target as the phone
 * validation offer fragment and calls into its presenter; any other kind runs the target as a
 * function.
 */
package auth3

import android.content.DialogInterface
import com.vk.auth.validation.fullscreen.offer.PhoneValidationOfferFragment
import com.vk.auth.validation.fullscreen.offer.PhoneValidationOfferPresenter

class DialogClickAction(
    private val target: Any?,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        when (kind) {
            0 -> {
                val fragment = target as PhoneValidationOfferFragment
                (fragment.D3() as PhoneValidationOfferPresenter).u.a()
            }
            else -> (target as (() -> Any?)?)?.invoke()
        }
    }
}

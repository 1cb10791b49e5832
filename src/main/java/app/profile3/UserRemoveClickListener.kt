/*
 * Dialog click listener that passes its stored index and user list to fragment.D3().u, whichever
 * button was pressed.
 */
package app.profile3

import android.content.DialogInterface
import com.vk.auth.init.carousel.BaseProfileCarouselFragment

class UserRemoveClickListener(
    private val fragment: BaseProfileCarouselFragment,
    private val users: List<VkFastLoginUser>,
    private val index: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        fragment.D3().u(index, users)
    }
}

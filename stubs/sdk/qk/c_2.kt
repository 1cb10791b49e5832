// Stands in for an R8-renamed callback of the VK kit's modal bottom sheet (qk.c_2, not served), as the tree uses it:
// a sheet builder's dismiss callback, told the sheet ([a]) once it is dismissed.
package qk

import com.vk.core.ui.bottomsheet.ModalBottomSheet

interface c_2 {
    fun a(bottomSheet: ModalBottomSheet)
}

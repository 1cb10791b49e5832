// Stands in for an R8-renamed holder of the VK kit's modal bottom sheet (com.vk.core.ui.bottomsheet.a_2, not served) as the
// tree calls it: its show/dismiss callback [a_3], told when a sheet is shown ([a_3.a]) and when it is dismissed
// ([a_3.b]) (the kit's ModalController keeps one as its showDismissCallback, a sheet's screen tracker is one).
package com.vk.core.ui.bottomsheet

class a_2 {
    interface a_3 {
        fun a()

        fun b()
    }
}

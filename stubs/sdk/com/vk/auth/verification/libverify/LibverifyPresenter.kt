// Stands in for the VK ID kit's presenter of the libverify check screen (com.vk.auth.verification.libverify
// .LibverifyPresenter, not served), as the tree's LibverifyCheckFragment makes it: from the code's state the screen
// was opened with, the saved state and the screen's data, and attached to the screen (LibverifyComponent). The
// Mail.ru libverify SDK it drives is not here (see LibverifyScreenData), so it starts no check.
package com.vk.auth.verification.libverify

import android.os.Bundle
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.verification.base.CodeState
import libverify.LibverifyComponent
import libverify.LibverifyView

class LibverifyPresenter(
    val codeState: CodeState?,
    savedState: Bundle?,
    val screenData: LibverifyScreenData,
) : BaseAuthPresenter<LibverifyView>(), LibverifyComponent {

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.UNKNOWN
}

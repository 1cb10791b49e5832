/*
 * Wires EmailCheckPresenter into BaseCheckFragment and attaches this view to the CheckComponent
 * from D3.
 */
package app.verification2

import android.os.Bundle
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.auth.verification.email.EmailCheckPresenter

internal class EmailCheckFragment : BaseCheckFragment(), CheckView {

    override fun H3() {
        (D3() as CheckComponent).attachView(this)
    }

    override fun B3(savedInstanceState: Bundle?): jh.a_2<*> =
        EmailCheckPresenter(requireContext(), m, savedInstanceState, M3(), L3())

}

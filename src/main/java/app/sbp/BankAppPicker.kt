/*
 * Wraps a bank-app callback as a (String, Bundle) listener and clears the selection.
 */
package app.sbp

import android.os.Bundle
import ru.belmevo.sbp.api.data.model.BankApp

interface BankAppPicker {

    fun createBankAppListener(listener: (BankApp) -> Unit): (String, Bundle) -> Unit

    fun clearSelection()
}

/*
 * Wraps a callback so a (String, Bundle) result delivers the BankApp stored in the bundle.
 */
package ru.belmevo.sbp.presentation

import android.os.Bundle
import app.sbp.BankAppPicker
import ru.belmevo.sbp.api.data.model.BankApp

class SbpSelectBankResultImpl: BankAppPicker {

    /**
     * The key string is ignored; a missing or non-BankApp value skips the callback.
     */
    override fun createBankAppListener(callback: (BankApp) -> Unit): (String, Bundle) -> Unit = { _, bundle ->
        (bundle.getSerializable("bank_app_key") as? BankApp)?.let(callback)
    }

    override fun clearSelection() { }

}

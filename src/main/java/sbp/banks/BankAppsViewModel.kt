/*
 * Loads bank apps for a link into bankApps and exposes a search-filtered copy of each result.
 * processLink decodes the link and passes the use case's flow to launchLoadData with bankApps as
 * the target. filteredBankApps maps every emitted result: Loading and Failure pass through, and
 * Success lists are filtered by searchQuery.
 */
package sbp.banks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.result.Result2 as Result
import java.net.URLDecoder
import java.util.Locale
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.sbp.api.data.model.BankApp
import ru.belmevo.sbp.domain.GetBankAppsUseCase

public class BankAppsViewModel(
    public val getBankAppsUseCase: GetBankAppsUseCase
) : BaseViewModel() {

    public val bankApps: MutableLiveData<Result<List<BankApp>>> = MutableLiveData()

    /**
     * Names are lowercased with the default locale before the contains check, so "Alfa" matches
     * the query "alf".
     */
    public val filteredBankApps: LiveData<Result<List<BankApp>>> =
        bankApps.map { result ->
            when (result) {
                is Result.Loading -> Result.loading()
                is Result.Failure -> Result.failure(result.throwable)
                is Result.Success -> Result.success(result.value.filter { bankApp -> bankApp.name.lowercase(Locale.getDefault()).contains(searchQuery) })
            }
        }

    /**
     * Read only when bankApps emits, so changing it alone does not refilter filteredBankApps.
     */
    public var searchQuery: String = ""

    public fun processLink(link: String) {
        // Turns '+' into a space and throws IllegalArgumentException on a malformed percent
        // escape.
        val decodeUrl = URLDecoder.decode(link, Charsets.UTF_8.name())

        launchLoadData(
            bankApps,
            getBankAppsUseCase.executeFlow(
                params = GetBankAppsUseCase.Params(decodeUrl),
                null
            )
        )
    }
}

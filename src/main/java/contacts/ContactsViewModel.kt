package contacts

import androidx.lifecycle.MutableLiveData
import app.analytics6.ViewActionBatch
import app.media.metadata.InstanceHolder
import app.profile.model.Document
import app.result.Result2
import profile.signup.ContactsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** The contacts page: its document (v2/documents/CONTACTS), shown in the page's web view. */
class ContactsViewModel(
    private val getContactsUseCase: ContactsUseCase,
    val analyticViewModel: ContactsAnalyticViewModel
) : BaseViewModel() {

    val documentResult = MutableLiveData<Result2<Document>>()

    fun loadData() {
        documentResult.launchLoadData(getContactsUseCase.executeFlow(InstanceHolder, null))
    }

    /** The page opens at its top. */
    fun getScrollYByPage(page: String?): Int = 0
}

/** The contacts page's analytics sink (a tapped phone link). */
class ContactsAnalyticViewModel(val tracker: ViewActionBatch)

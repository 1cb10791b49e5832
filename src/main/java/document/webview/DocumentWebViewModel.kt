/*
 * Holds a title LiveData for the document web view screen. The public title is the same mutable
 * instance as _title, so code outside can set it.
 */
package document.webview

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class DocumentWebViewModel(
    private val inDestinations: DocumentWebViewInDestinations
) : BaseViewModel() {

    private val _title: MutableLiveData<String> = MutableLiveData()

    val title: MutableLiveData<String> = _title
}

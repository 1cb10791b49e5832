package document.webview

import androidx.lifecycle.MutableLiveData as f0_2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class DocumentWebViewModel(
    private val inDestinations: DocumentWebViewInDestinations
) : BaseViewModel() {

    private val _title: f0_2<String> = f0_2()

    /**
     * Exposes the same holder object as _title, not a separate copy.
     */
    val title: f0_2<String> = _title
}

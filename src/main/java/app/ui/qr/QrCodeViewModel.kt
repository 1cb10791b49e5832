/*
 * Exposes the QR code load result as a live event; loadQrCode passes the use case's flow, which
 * takes Unit as its only parameter, to launchLoadData.
 */
package app.ui.qr

import livedata.MutableLiveEvent
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.GetQrCodeUseCase

class QrCodeViewModel(
    private val getQrCodeUseCase: GetQrCodeUseCase
) : BaseViewModel() {

    private val mutableQrCode = MutableLiveEvent<LoadResult<GetQrCodeUseCase.Result>>()
    val qrCode: MutableLiveEvent<LoadResult<GetQrCodeUseCase.Result>> = mutableQrCode

    fun loadQrCode() {
        mutableQrCode.launchLoadData(getQrCodeUseCase.executeFlow(Unit))
    }

}

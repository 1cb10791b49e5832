/*
 * Holds the QR screen's state: a bitmap result rendered off the main thread, plus bonus short info
 * mapped into the QR text and bonus level code the fragment needs. The fragment fills
 * bonusShortInfoState through launchLoadData and observes the mapped and bitmap LiveData.
 */
package ru.belmevo.profile.presentation.qrviewer

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qrcode.QrCodeRenderer as QrCodeHelper
import bonus.BonusShortInfo
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.bonus.BonusLevelCode
import ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase
import app.result.Result2 as Result

internal class QrViewerViewModel @Inject constructor(
    private val qrCodeHelper: QrCodeHelper,
    val getBonusShortInfoFromApiUseCase: GetBonusShortInfoFromApiUseCase
) : BaseViewModel() {
    /**
     * Window brightness saved by the fragment in onResume and restored in onPause. It stays 0f
     * until the first resume.
     */
    var brightness: Float = 0f

    val qrBitmapState = MutableLiveData<Result<Bitmap>>()
    /**
     * The same object as qrBitmapState, exposed through the read-only LiveData type.
     */
    val qrBitmap: LiveData<Result<Bitmap>> = qrBitmapState

    val bonusShortInfoState = MutableLiveData<Result<BonusShortInfo>>()
    /**
     * Loading passes through unchanged and Failure keeps its throwable. Only Success is reshaped
     * into a pair.
     */
    val bonusLevelState: LiveData<Result<Pair<String, BonusLevelCode>>> = bonusShortInfoState.map { result ->
        return@map when (result) {
            is Result.Loading -> Result.loading()
            is Result.Failure -> Result.failure(result.throwable)
            is Result.Success -> {
                val bonusShortInfo = result.value
                // A missing club card or QR code yields an empty string, so a result with no
                // clubCard becomes ("", level code).
                Result.success(bonusShortInfo.clubCard?.qrCode.orEmpty() to bonusShortInfo.bonusLevel.code)
            }
        }
    }

    fun generateQrCode(qrText: String) {
        // Rendering runs on the io dispatcher, and postValue is used because the value is set from
        // a background thread.
        CoroutineScope(dispatcherProvider.io).launch {
            val qrBitmap = qrCodeHelper.renderQrCode(qrText)
            qrBitmapState.postValue(Result.success(qrBitmap))
        }
    }
}

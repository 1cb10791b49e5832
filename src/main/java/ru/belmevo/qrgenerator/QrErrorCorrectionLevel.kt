package ru.belmevo.qrgenerator

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** The QR error correction level (zxing's); AUTO takes the lowest. */
enum class QrErrorCorrectionLevel(val lvl: ErrorCorrectionLevel) {
    AUTO(ErrorCorrectionLevel.L),
    LOW(ErrorCorrectionLevel.L),
    MEDIUM(ErrorCorrectionLevel.M),
    MEDIUM_HIGH(ErrorCorrectionLevel.Q),
    HIGH(ErrorCorrectionLevel.H),
}

package bonus

import android.graphics.Bitmap

/** The virtual loyalty card: the text its QR code carries and the code drawn from it (not stored). */
data class ClubCard(
    val qrCode: String,
    @Transient val bitmap: Bitmap,
)

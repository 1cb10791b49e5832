package cydero

import api.models.ApiMoney
import app.egc.ApiEgcDelayedSend as EgcDelayedSend
import app.egc.ApiEgcMessage as EgcMessage
import app.egc.ApiEgcReceiver as EgcReceiver
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name; delayedSend, message and imageType may be null.
 */
data class CydeRoInvoiceParams(
    @SerializedName("summ") val summ: ApiMoney,
    @SerializedName("senderEmail") val senderEmail: String,
    @SerializedName("receiver") val receiver: EgcReceiver,
    @SerializedName("delayedSend") val delayedSend: EgcDelayedSend?,
    @SerializedName("message") val message: EgcMessage?,
    @SerializedName("imageType") val imageType: Int?,
)

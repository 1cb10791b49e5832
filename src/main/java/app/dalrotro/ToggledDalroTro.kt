package app.dalrotro

import toggle.ApiServiceToggle
import app.egc.api.ApiEgcInfoData
import app.egc.api.ApiInvoiceNumber
import cydero.CydeRoInvoiceParams
import api.response.ValueResponse

// Delegates every call to the API service currently selected by the toggle.
class ToggledDalroTro(
    val apiServiceToggle: ApiServiceToggle
) : DalroTro {

    override suspend fun getEgcInfo(): ValueResponse<ApiEgcInfoData> {
        // The service is re-read on every call, so switching applies to the next request; a
        // non-DalroTro service throws ClassCastException.
        return (apiServiceToggle.service as DalroTro).getEgcInfo()
    }

    override suspend fun cydeRoInvoice(params: CydeRoInvoiceParams): ValueResponse<ApiInvoiceNumber> {
        return (apiServiceToggle.service as DalroTro).cydeRoInvoice(params)
    }
}

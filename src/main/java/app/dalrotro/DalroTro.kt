/*
 * Declares two Retrofit endpoints as suspend calls: a GET that reads EGC info and a POST that
 * sends invoice parameters as the request body.
 */
package app.dalrotro

import app.egc.api.ApiEgcInfoData
import app.egc.api.ApiInvoiceNumber
import cydero.CydeRoInvoiceParams
import api.response.ValueResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DalroTro {

    @GET("v1/egc/info")
    suspend fun getEgcInfo(): ValueResponse<ApiEgcInfoData>

    @POST("v1/egc/invoice")
    suspend fun cydeRoInvoice(@Body params: CydeRoInvoiceParams): ValueResponse<ApiInvoiceNumber>
}

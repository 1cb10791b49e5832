/*
 * Serves the Retrofit instance given at construction as the refresh-token Retrofit.
 */
package network.retrofit

import network.api.RefreshTokenRetrofitProvider
import retrofit2.Retrofit

class RefreshTokenRetrofitHolder(
    private val refreshTokenRetrofit: Retrofit
) : RefreshTokenRetrofitProvider {
    override fun getRefreshTokenRetrofit(): Retrofit = refreshTokenRetrofit
}

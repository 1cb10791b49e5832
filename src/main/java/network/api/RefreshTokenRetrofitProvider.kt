package network.api

import retrofit2.Retrofit

/** Hands out the Retrofit used for the token refresh call (see network.retrofit.RefreshTokenRetrofitHolder). */
interface RefreshTokenRetrofitProvider {
    fun getRefreshTokenRetrofit(): Retrofit
}

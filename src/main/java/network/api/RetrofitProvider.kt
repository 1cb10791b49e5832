package network.api

import retrofit2.Retrofit

/** Hands out the app's Retrofit and a builder to derive others from (see network.retrofit.RetrofitHolder). */
interface RetrofitProvider {
    fun getRetrofit(): Retrofit

    fun getRetrofitBuilder(): Retrofit.Builder
}

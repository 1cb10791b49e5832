/*
 * Hands out the Retrofit and builder given at construction; both getters return those same stored
 * objects.
 */
package network.retrofit

import network.api.RetrofitProvider
import retrofit2.Retrofit

class RetrofitHolder(
    private val retrofit: Retrofit,
    private val retrofitBuilder: Retrofit.Builder
) : RetrofitProvider {
    override fun getRetrofit(): Retrofit = retrofit
    override fun getRetrofitBuilder(): Retrofit.Builder = retrofitBuilder
}

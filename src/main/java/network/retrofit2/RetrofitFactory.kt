/*
 * Produces the Retrofit instance by taking a builder from its provider and registering a converter
 * factory built from the injected Gson.
 */
package network.retrofit2

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commonnetwork.di.module.ApiServiceModule

class RetrofitFactory(
  val module: ApiServiceModule,
  val retrofitBuilderProvider: javax.inject.Provider<Retrofit.Builder>,
  val gsonProvider: javax.inject.Provider<Gson>
) : dagger.internal.Factory<Retrofit> {
  override fun `get`(): Retrofit {
    val builder = retrofitBuilderProvider.get()
    val gson = gsonProvider.get()
    // Retrofit tries converter factories in the order they were added, so any already on the
    // builder take precedence.
    builder.addConverterFactory(GsonConverterFactory.create(gson))
    return builder.build()
  }
}

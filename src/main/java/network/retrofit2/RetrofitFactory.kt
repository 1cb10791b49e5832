package network.retrofit2

import com.google.gson.Gson
import retrofit2.Retrofit as v_2
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commonnetwork.di.module.ApiServiceModule

class RetrofitFactory(
  val module: ApiServiceModule,
  val retrofitBuilderProvider: javax.inject.Provider<v_2.Builder>,
  val gsonProvider: javax.inject.Provider<Gson>
) : dagger.internal.Factory<v_2> {
  override fun `get`(): v_2 {
    val builder = retrofitBuilderProvider.get()
    val gson = gsonProvider.get()
    // Appended after whatever entries the provided builder already holds in builder.d.
    builder.addConverterFactory(GsonConverterFactory.create(gson))
    return builder.build()
  }
}

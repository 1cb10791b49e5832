package network.retrofit2

import com.google.gson.Gson
import iu.v_2
import ru.belmevo.commonnetwork.di.module.ApiServiceModule

class RetrofitFactory(
  val module: ApiServiceModule,
  val retrofitBuilderProvider: javax.inject.Provider<v_2.b_2>,
  val gsonProvider: javax.inject.Provider<Gson>
) : dagger.internal.c_2<v_2> {
  override fun `get`(): v_2 {
    val builder = retrofitBuilderProvider.get()
    val gson = gsonProvider.get()
    // Appended after whatever entries the provided builder already holds in builder.d.
    builder.d.add(ju.a_2.d(gson))
    return builder.b()
  }
}

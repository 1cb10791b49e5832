/*
 * Supplies a newly assembled builder on each request, combining an injected HTTP client and
 * endpoint with a Gson-based converter factory.
 */
package network.retrofit2

import converter.GsonConverterFactoryWrapper
import ht.w_2
import iu.v_2
import java.util.Objects
import ru.belmevo.commonnetwork.data.repository.EndpointRepositoryImpl
import ru.belmevo.commonnetwork.di.module.ApiServiceModule

class RetrofitBuilderFactory(
  val module: ApiServiceModule,
  val endpointRepositoryProvider: javax.inject.Provider<EndpointRepositoryImpl>,
  val okHttpClientProvider: javax.inject.Provider<w_2>
) : dagger.internal.c_2<v_2.b_2> {
  /**
   * Each call asks both providers again and creates a new builder, so callers share no builder
   * state; a null client throws NullPointerException before anything is assigned.
   */
  override fun `get`(): v_2.b_2 {
    val endpointRepository = endpointRepositoryProvider.get()
    val client = okHttpClientProvider.get()
    val builder = v_2.b_2()
    // builder.b holds the HTTP client, builder.d the converter factories
    Objects.requireNonNull(client, "client == null")
    builder.b = client
    builder.a(endpointRepository.getEndpoint())
    builder.d.add(GsonConverterFactoryWrapper())
    return builder
  }
}

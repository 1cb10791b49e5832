package endpointrepository

/**
 * The backend endpoints of each environment, and the custom endpoint a tester saved.
 */
interface EndpointRepository {

    fun saveCustomEndpoint(endpoint: String?)

    fun getCustomEndpoint(): String?

    fun getDevelopEndpoint(): String

    fun getProductionEndpoint(): String

    fun getEtalonEndpoint(): String
}

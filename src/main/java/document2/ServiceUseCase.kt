/*
 * Implements UrlResolver by passing the given URL through CydeRoDecryptor.decryptValue; resolveUrl
 * simply calls execute, so both return the same string.
 */
package document2

import app.cydero.api.CydeRoDecryptor
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import url.UrlResolver

class ServiceUseCase(private val serviceRepository: CydeRoDecryptor) :
    UseCaseUnary<UrlResolver.Params, String>(), UrlResolver {

    override suspend fun resolveUrl(params: UrlResolver.Params) = execute(params)

    override suspend fun execute(params: UrlResolver.Params): String {
        return serviceRepository.decryptValue(params.url)
    }

}

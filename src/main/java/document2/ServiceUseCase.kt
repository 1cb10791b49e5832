package document2

import app.cydero.api.CydeRoDecryptor
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import url.UrlResolver

class ServiceUseCase(private val serviceRepository: CydeRoDecryptor) :
    UseCaseUnary<UrlResolver.UrlParams, String>(), UrlResolver {

    override suspend fun execute(params: UrlResolver.UrlParams): String {
        // Only the url field of the params is used; its decrypted value is returned.
        return serviceRepository.decryptValue(params.url)
    }

}

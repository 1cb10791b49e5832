package usecase

import app.cydero.api.CydeRoDecryptor
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** The analytics name of the partner web service that serves a url (v1/documents/findService); empty when none does. */
class GetServiceNameUseCase(
    private val serviceRepository: CydeRoDecryptor
) : UseCaseUnary<GetServiceNameUseCase.Params, String>() {

    override suspend fun execute(params: Params): String = serviceRepository.decryptValue(params.url)

    data class Params(val url: String)
}

package app.renlatra.usecase

import renlatra.RenlaTraApi
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetRenlatraUseCase(
    private val renlatraRepository: RenlaTraApi
) : UseCaseUnary<InstanceHolder, Any?>() {

    /**
     * The params value is ignored, and only getStatus is called.
     */
    override suspend fun execute(params: InstanceHolder): Any? {
        return renlatraRepository.getStatus()
    }
}

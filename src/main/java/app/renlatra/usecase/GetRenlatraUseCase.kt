/*
 * Loads the dashboard from the repository's status call and returns it unchanged as the use case
 * result.
 */
package app.renlatra.usecase

import renlatra.RenlaTraApi
import renlatra.dashboard.RenlatraDashboard
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetRenlatraUseCase(
    private val renlatraRepository: RenlaTraApi
) : UseCaseUnary<InstanceHolder, RenlatraDashboard>() {

    override suspend fun execute(params: InstanceHolder): RenlatraDashboard {
        return renlatraRepository.getStatus()
    }
}

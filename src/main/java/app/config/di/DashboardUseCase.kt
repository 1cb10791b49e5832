/*
 * Returns every dashboard block from the items repository unchanged; the params argument is
 * ignored, so execute is a thin pass-through.
 */
package app.config.di

import app.media.metadata.InstanceHolder
import dashboard.storage.ItemsRepository
import app.main.block.MainBlock
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class DashboardUseCase(
    private val dashboardRepository: ItemsRepository
) : UseCaseUnary<InstanceHolder, List<MainBlock>>() {
    override suspend fun execute(params: InstanceHolder): List<MainBlock> {
        return dashboardRepository.loadAllItems()
    }
}

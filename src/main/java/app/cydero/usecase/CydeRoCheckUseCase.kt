package app.cydero.usecase

import app.media.metadata.InstanceHolder
import price.calculation.PriceCalculator
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CydeRoCheckUseCase(
    private val cydeRoRepository: PriceCalculator,
) : UseCaseUnary<InstanceHolder, PriceErrCodes>() {

    /**
     * The result depends only on calculatePrice(); params is never read.
     */
    override suspend fun execute(params: InstanceHolder): PriceErrCodes {
        return cydeRoRepository.calculatePrice()
    }
}

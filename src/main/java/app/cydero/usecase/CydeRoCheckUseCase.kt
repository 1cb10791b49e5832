/*
 * Use case that, through the UseCaseUnary execute contract, delegates to the injected
 * PriceCalculator's calculatePrice() and returns the resulting EgcInfoData.
 */
package app.cydero.usecase

import app.media.metadata.InstanceHolder
import egc.model.EgcInfoData
import price.calculation.PriceCalculator
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CydeRoCheckUseCase(
    private val cydeRoRepository: PriceCalculator,
) : UseCaseUnary<InstanceHolder, EgcInfoData>() {

    override suspend fun execute(params: InstanceHolder): EgcInfoData {
        return cydeRoRepository.calculatePrice()
    }
}

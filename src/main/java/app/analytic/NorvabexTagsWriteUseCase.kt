package app.analytic

import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class NorvabexTagsWriteUseCase(
    val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<InstanceHolder, String?>() {

    /**
     * params is ignored; a null result passes straight through from writeTags.
     */
    override suspend fun execute(params: InstanceHolder?): String? = norvabexTagsHelper.writeTags()

}

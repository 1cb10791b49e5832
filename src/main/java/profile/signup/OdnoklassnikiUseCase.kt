package profile.signup

import android.content.Context
import app.media.metadata.InstanceHolder
import kotlin.coroutines.suspendCoroutine
import profile.ProfileSetup
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class OdnoklassnikiUseCase(context: Context, private val okManager: ProfileSetup) :
    UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder): Unit = suspendCoroutine { _ ->
        error("Odnoklassniki not initialized")
    }
}

package ui.core

import ru.belmevo.mobileservicescore.GmsSdkTask

abstract class ServiceRequest<CommonResult> {
    /**
     * The listener receives a nullable result, matching the task's nullable type.
     */
    abstract fun execute(successListener: (CommonResult?) -> Unit): GmsSdkTask<CommonResult?>
}

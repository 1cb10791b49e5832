package ui.core

abstract class ServiceRequest<CommonResult> {
    /**
     * The listener receives the task's mapped result (nullable where the task's result may be missing).
     */
    abstract fun addOnSuccessListener(listener: (CommonResult) -> Unit): ServiceRequest<CommonResult>
}

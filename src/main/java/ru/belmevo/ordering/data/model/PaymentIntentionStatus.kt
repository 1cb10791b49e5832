/*
 * Three states of a payment intention: in progress, success, failure.
 */
package ru.belmevo.ordering.data.model

enum class PaymentIntentionStatus {
    IN_PROGRESS,
    SUCCESS,
    FAIL
}

/*
 * Names the nine form items that a validation error can refer to.
 */
package ru.belmevo.cydero.presentation.egc.validation

enum class EgcValidationError {
    NOMINAL,
    EMAIL_SENDER,
    RECIPIENT_EMAIL,
    RECIPIENT_PHONE,
    SEND_NOW,
    SEND_CITY,
    SEND_DATE,
    SEND_TIME,
    PRIVACY
}

/*
 * Builds shown names: first plus middle name when useFullName is set, else the trimmed last name.
 */
package app.sportsman

import ru.belmevo.profile.data.model.Sportsman

fun Sportsman.displayName() =
    if (useFullName) {
        fullName()
    } else {
        lastName.orEmpty().trim()
    }

fun Sportsman.fullName() =
    "${firstName.orEmpty()} ${middleName.orEmpty()}".trim()

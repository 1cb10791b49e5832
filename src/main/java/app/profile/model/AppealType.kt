/*
 * Holds one kind of appeal: its code, title, selectable subjects and flags that switch optional
 * form fields on.
 */
package app.profile.model

import ru.belmevo.profile.data.model.AppealSubject

data class AppealType(
    val code: String,
    val title: String,
    val subjects: List<AppealSubject>,
    val hasOrderField: Boolean,
    val subjectPlaceholder: String?,
    val subjectListTitle: String?,
    val hasSendToManagerOption: Boolean
)

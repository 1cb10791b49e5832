package app.feedback.ui

/** A field's group of choices (radio options, smiles): the values chosen, in the group's order. */
interface SelectionGroupWrapper {
    val selectedValues: Array<String>
}

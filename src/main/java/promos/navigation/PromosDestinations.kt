package promos.navigation

/**
 * The promotions screen's own destinations, kept by PromosViewModel (the screen forwards to the document screen through
 * ActionPromosFragmentToDocumentFragment; no member is read yet).
 */
class PromosDestinations

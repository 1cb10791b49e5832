package brisabex

/** The club-pro card's mapper that CardProRepositoryImpl is built with (its list is mapped in the repository itself). */
class CardProMapper

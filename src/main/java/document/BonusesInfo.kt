package document

/**
 * The document-from-id screen's own destinations; it navigates by its actions, so it holds none yet.
 */
class BonusesInfo

/*
 * Holds only an invoice number; not a data class, so instances compare by identity.
 */
package egc.model

class EgcInvoice(val invoiceNumber: String)

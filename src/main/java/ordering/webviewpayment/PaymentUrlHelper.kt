package ordering.webviewpayment

/**
 * The payment page's certificate check: the page's client asks it (through the fragment) before it trusts a chain
 * the system does not know ([isTrustedChain]).
 */
class PaymentUrlHelper

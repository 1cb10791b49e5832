package document.webview

/** Where the document web view leads (its view model's inDestinations); the screen itself only goes back. */
class DocumentWebViewInDestinations

package observable

/**
 * A change of a text field's text (RxBinding's TextViewTextChangeEvent role): the verification screens
 * (VerificationView.getCodeInfo) stream it for the code field, and TextViewTextObservable emits it.
 * No member of it is read in the tree yet.
 */
abstract class CodeInfo

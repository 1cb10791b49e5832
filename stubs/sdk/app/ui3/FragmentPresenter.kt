// Stands in for the VK kit's screen presenter contract (R8-renamed into package app.ui3, not served): the lifecycle
// its BasePresenterFragment forwards; each hook does nothing unless a presenter overrides it.
package app.ui3

interface FragmentPresenter {
    fun onCreate() {}
    fun onBackPressed() {}
    fun onDestroy() {}
    fun onDestroyView() {}
    fun onPause() {}
    fun onResume() {}
    fun onStart() {}
    fun onStop() {}
    fun onViewCreated() {}
}

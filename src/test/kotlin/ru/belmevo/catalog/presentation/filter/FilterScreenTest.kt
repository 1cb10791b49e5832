/*
 * Walks the product-list filter flow on the catalog graph. The list's filter button opens
 * FilterFragment, whose groups RecyclerView is searched by visible text. Tapping a value,
 * resetting and applying are each checked through the apply button's count label and the list
 * shown afterwards. A second test goes through the brand group's nested value screen and back, and
 * a third binds one INPUT_VALUE view holder directly on a FilterGroupsAdapter to check its focus
 * bookkeeping. Screens are located through ScreenTestApp.screen() lambdas that are re-evaluated on
 * each poll, since the shown fragment changes as navigation moves.
 */
package ru.belmevo.catalog.presentation.filter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.factory2.ValviNixFilterManager
import backend.BackendServer
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.filter.adapter.FilterGroupsAdapter
import ru.belmevo.catalog.presentation.filter.adapter.FilterInputValueGroupViewHolder
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.services.ScreenTestApp

/**
 * Full filters: the product list's filter button opens the filter screen on the list's facets (the app's
 * component: SubQueryFilterViewModel over GetProductsMetaUseCase); a chosen value reloads the count, and apply
 * brings the list back with only the matching products. A LIST group (brand) opens its values on their own screen,
 * whose pick comes back to the filter screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class FilterScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Collects every TextView's text below a view, depth first in child order. A null view or a
     * non-text leaf adds nothing, so a screen whose view is not created yet gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view under [view] showing exactly [text]. */
    private fun find(view: View?, text: String): View? = when {
        // The search is depth first, so when a text appears in two rows, the earlier one in child
        // order is returned.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun chosenFilterValueNarrowsTheList() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // The bikes subquery lists two products, which the "Show 2 products" label and the later
        // narrowing to one both depend on.
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/bikes"))
        val products = { ScreenTestApp.screen() as? ProductsFragment }
        val listed = { products()?.productsAdapter?.snapshot()?.items?.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        ScreenTestApp.idleUntil { listed()?.size == 2 }
        assertEquals(setOf("Roadline city bike", "Roadline mountain bike"), listed()!!.toSet())

        // The filter button sits inside the list's included header, so it is looked up through
        // includeHeader.
        products()!!.view!!.findViewById<View>(R.id.includeHeader).findViewById<View>(R.id.imageViewFilter).performClick()
        val filters = { ScreenTestApp.screen() as? FilterFragment }
        val groups = { filters()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { texts(groups()).containsAll(listOf("Brand", "In stores")) }
        val apply = filters()!!.view!!.findViewById<Button>(R.id.buttonApply)
        assertEquals("Show 2 products", apply.text.toString())

        // The in-store value's row: its tap reloads the meta of the narrowed subquery.
        val row = find(groups(), "In stores")!!.parent as ViewGroup
        row.findViewById<View>(R.id.viewClickableArea).performClick()
        ScreenTestApp.idleUntil { apply.text.toString() == "Show 1 product" }
        assertEquals("Show 1 product", apply.text.toString())
        // Reset drops the chosen value (the meta of the subquery without facets); the value is chosen again.
        filters()!!.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.reset, 0)
        ScreenTestApp.idleUntil { apply.text.toString() == "Show 2 products" }
        assertEquals("Show 2 products", apply.text.toString())
        (find(groups(), "In stores")!!.parent as ViewGroup).findViewById<View>(R.id.viewClickableArea).performClick()
        // The value is picked again after the reset so that apply runs with the in-store facet
        // chosen.
        ScreenTestApp.idleUntil { apply.text.toString() == "Show 1 product" }

        apply.performClick()
        // products() != null keeps the wait from passing while the filter screen is still on top,
        // before navigation returns to the list.
        ScreenTestApp.idleUntil { products() != null && listed() == listOf("Roadline city bike") }
        assertEquals(listOf("Roadline city bike"), listed())
    }

    @Test
    fun nestedValueComesBackToTheFilterScreen() {
        val navController = ScreenTestApp.host(R.navigation.catalog_graph)
        // The men subquery lists three products, and picking the Northpeak brand later narrows
        // them to one.
        navController.navigate(R.id.productsFragment, bundleOf("subquery" to "catalog/men"))
        val products = { ScreenTestApp.screen() as? ProductsFragment }
        val listed = { products()?.productsAdapter?.snapshot()?.items?.mapNotNull { (it as? ProductListItem.ProductItem)?.product?.name } }
        ScreenTestApp.idleUntil { listed()?.size == 3 }

        products()!!.view!!.findViewById<View>(R.id.includeHeader).findViewById<View>(R.id.imageViewFilter).performClick()
        val filters = { ScreenTestApp.screen() as? FilterFragment }
        val groups = { filters()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Once Brand shows, its group is opened through the click area two parents above its
        // title, one level higher than for a value row.
        ScreenTestApp.idleUntil { texts(groups()).contains("Brand") }
        (find(groups(), "Brand")!!.parent.parent as ViewGroup).findViewById<View>(R.id.viewClickableArea).performClick()

        val nested = { ScreenTestApp.screen() as? FilterNestedFragment }
        val values = { nested()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { texts(values()).containsAll(listOf("Northpeak", "Swiftfoot")) }
        (find(values(), "Northpeak")!!.parent as ViewGroup).findViewById<View>(R.id.viewClickableArea).performClick()
        // The nested screen has its own apply button, looked up afresh on each poll through
        // nested().
        val nestedApply = { nested()!!.view!!.findViewById<Button>(R.id.buttonApply) }
        ScreenTestApp.idleUntil { nestedApply().text.toString() == "Show 1 product" }
        nestedApply().performClick()

        // After the nested apply the filter screen is shown again, and its count must already
        // reflect the brand picked on the nested screen.
        ScreenTestApp.idleUntil { filters()?.view?.findViewById<Button>(R.id.buttonApply)?.text?.toString() == "Show 1 product" }
        filters()!!.view!!.findViewById<Button>(R.id.buttonApply).performClick()
        ScreenTestApp.idleUntil { products() != null && listed() == listOf("Northpeak rain jacket") }
        assertEquals(listOf("Northpeak rain jacket"), listed())
    }

    /** An INPUT_VALUE group's field, once focused, marks its group as the one being edited, as a range group's field does. */
    @Test
    fun focusedInputValueFieldMarksItsGroup() {
        // The item layout is inflated with the app theme applied, outside any screen, with the
        // adapter built directly.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<ComponentTestApp>(), R.style.AppTheme)
        val adapter = FilterGroupsAdapter(DiffUtilItemCallbackFactory(), ValviNixFilterManager())
        var focusChanges = 0
        adapter.onInputFocusChange = { focusChanges++ }
        val value = FacetItem("", true, false, "catalog/bikes", 2, null, null, null, null, "Up to")
        // The group's key maxweight is what the focus check later expects to find in endValue.
        val group = FacetGroup("maxweight", "Max weight", arrayListOf(value), FacetDisplayType.INPUT_VALUE, "catalog/bikes", null)
        val holder = adapter.createViewHolder(FrameLayout(context), R.layout.item_filter_input_value) as FilterInputValueGroupViewHolder
        holder.bind(group)

        // The assertions follow the focus request with no wait, so the adapter's state is expected
        // to change within this call.
        holder.itemView.findViewById<EditText>(R.id.editTextValue).requestFocus()
        assertEquals("maxweight", adapter.endValue)
        assertEquals(null, adapter.startValue)
        assertEquals(1, focusChanges)
    }
}

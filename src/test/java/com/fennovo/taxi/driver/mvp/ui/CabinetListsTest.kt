/*
 * Checks that each cabinet list adapter shows only the latest load's rows. Each adapter is placed
 * on a RecyclerView in a real activity and loaded twice, with three items and then with two. After
 * each load the looper is idled and the list is measured and laid out. The number of laid-out
 * children must then be two for each adapter.
 */
package com.fennovo.taxi.driver.mvp.ui

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount
import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.model.proposal.ProposalCategory
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListAdapter
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.adapter.OkkoDiscountsAdapter
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesAdapter
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.adapter.WogDiscountsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cabinet's lists that a new load replaces whole: each load shows its own rows and no others. */
@RunWith(RobolectricTestRunner::class)
class CabinetListsTest {

    /** The adapter on a list on screen, loaded with three rows and then with two; the rows the list then shows. */
    private fun <A : RecyclerView.Adapter<*>> rowsAfterTwoLoads(adapter: A, load: A.(Int) -> Unit): Int {
        // A real activity, created and resumed through setup, so the list has a window to be laid
        // out in.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.load(3)
        // Idling runs any updates the adapter posted to the main looper before the list is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes UNSPECIFIED specs. The 1080×1920 layout gives room for every row,
        // so childCount counts all bound rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        adapter.load(2)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A load that added to the old rows instead of replacing them would leave five here.
        return list.childCount
    }

    @Test
    fun aSecondLoadShowsItsOwnRowsInEachList() {
        // Each adapter is loaded through its own update method with the arguments it takes; the
        // second argument is passed as the test needs it.
        assertEquals(2, rowsAfterTwoLoads(WogDiscountsAdapter()) { n -> updateItems(List(n) { WogDiscount("w$it", "A-95", "2") }, true) })
        assertEquals(2, rowsAfterTwoLoads(OkkoDiscountsAdapter()) { n -> replaceItems(List(n) { OkkoDiscount("o$it", "A-95", "2") }, false) })
        // No-op click callbacks; the adapters take one with their items.
        val callback = object : ProposalCategoriesAdapter.ItemClickCallback { override fun onItemClick(categoryId: String) {} }
        assertEquals(2, rowsAfterTwoLoads(ProposalCategoriesAdapter()) { n -> updateItems(List(n) { ProposalCategory("c$it", "z1", "Cars") }, callback) })
        val places = object : HomeWayFavouriteListAdapter.ItemClickCallback { override fun onPlaceClick(place: FavouritePlace) {} }
        assertEquals(2, rowsAfterTwoLoads(HomeWayFavouriteListAdapter()) { n ->
            updateItems(List(n) { FavouritePlace("p$it", null, "Home", "Khreshchatyk 1", "", "", "", "", listOf(50.45, 30.52)) }, places)
        })
    }
}

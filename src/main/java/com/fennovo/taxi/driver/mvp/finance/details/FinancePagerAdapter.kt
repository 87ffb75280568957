/*
 * Turns a list of FinanceAction items into pager pages. Each page title comes from getName, and
 * each page fragment comes from getType. FragmentStatePagerAdapter can destroy page fragments and
 * call getItem again to recreate them.
 */
package com.fennovo.taxi.driver.mvp.finance.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fennovo.taxi.driver.mvp.finance.details.cards.CardsFragment
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryFragment
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsFragment
import com.fennovo.taxi.driver.mvp.finance.vm.FinanceAction
import org.jetbrains.anko.support.v4.withArguments

class FinancePagerAdapter(fm: FragmentManager, titlesList: List<FinanceAction>) : FragmentStatePagerAdapter(fm) {

    val actions = titlesList

    override fun getCount(): Int {
        return actions.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return actions[position].getName()
    }

    override fun getItem(position: Int): Fragment {
        // The switch uses the action type, not the position. Type 0 gives history, 1 gives
        // requests, 2 gives cards, and any other value falls back to history.
        return when (actions[position].getType()) {
            // Each fragment receives its own type under the same argument key.
            0 -> FinanceHistoryFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].getType())

            1 -> FinanceRequestsFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].getType())

            2 -> CardsFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].getType())

            else -> FinanceHistoryFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].getType())
        }
    }

}

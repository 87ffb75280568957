/*
 * Supplies the info pager's pages from a list of InfoAction. The page count and titles come
 * straight from the list, and getItem chooses a fragment by each action's type. As a
 * FragmentStatePagerAdapter, it may destroy and recreate page fragments, so getItem builds a new
 * instance on every call.
 */
package com.fennovo.taxi.driver.mvp.ui.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fennovo.taxi.driver.mvp.ui.info.news.InfoNewsListFragment
import com.fennovo.taxi.driver.mvp.ui.info.rate.InfoRatesFragment
import com.fennovo.taxi.driver.mvp.ui.info.rules.InfoRulesFragment
import com.fennovo.taxi.driver.mvp.ui.info.vm.InfoAction
import org.jetbrains.anko.support.v4.withArguments

class InfoPagerAdapter(fm: FragmentManager, val actions: List<InfoAction>) :
        FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return actions.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return actions[position].name
    }

    override fun getItem(position: Int): Fragment {
        // Type 1 gives the rates page, type 2 the rules page, and any other value the news list.
        // Each fragment receives its type as an argument under the same key; for example, action
        // (0, …) yields a news list with argument 0.
        return when(actions[position].type) {
            1 -> InfoRatesFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].type)
            2 -> InfoRulesFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].type)
            else -> InfoNewsListFragment().withArguments("com.agilie.demo.ui.films.ARGS_GENRE_ID" to actions[position].type)
        }
    }
}

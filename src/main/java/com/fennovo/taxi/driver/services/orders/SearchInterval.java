/*
 * A serializable number of seconds used as the search update interval. The available choices run
 * from 10 to 30 in steps of 5, and toString fills the seconds into a localized string template.
 * Equality and hashing depend only on the seconds value.
 */
package com.fennovo.taxi.driver.services.orders;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.taxi.driver.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchInterval implements Serializable {
    private static final long serialVersionUID = -1881764445107225487L;

    public static final int MIN_UPDATE_INTERVAL = 10;
    public static final int MAX_UPDATE_INTERVAL = 30;
    public static final int UPDATE_INTERVAL_DELTA = 5;

    private int second;

    public SearchInterval(int second) {
        this.second = second;
    }

    @Override
    public String toString() {
        return String.format(OrmHelper.getString(R.string.fragment_profile_search_interval_template), second);
    }

    public static int getDefaultSearchInterval() {
        return MIN_UPDATE_INTERVAL;
    }

    public static List<SearchInterval> getAvailableIntervals() {
        List<SearchInterval> intervals = new ArrayList<SearchInterval>();
        // Because the loop condition is <=, the bound 30 is included, which gives five entries:
        // 10, 15, 20, 25 and 30.
        for (int i = MIN_UPDATE_INTERVAL; i <= MAX_UPDATE_INTERVAL; i += UPDATE_INTERVAL_DELTA) {
            intervals.add(new SearchInterval(i));
        }

        return intervals;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 + second, and it uses the same field as equals.
        result = prime * result + second;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Classes are compared exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SearchInterval other = (SearchInterval) obj;
        if (second != other.second) {
            return false;
        }
        return true;
    }

    public int getSecond() {
        return second;
    }

    /**
     * Changing the seconds changes hashCode, so an instance should not be changed while it is held
     * in a hash-based collection.
     */
    public void setSecond(int second) {
        this.second = second;
    }
}

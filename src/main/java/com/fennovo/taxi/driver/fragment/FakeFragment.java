/*
 * Empty Fragment subclass that adds nothing to the base Fragment and supplies no view of its own.
 */
package com.fennovo.taxi.driver.fragment;

import androidx.fragment.app.Fragment;

public class FakeFragment extends Fragment {
}

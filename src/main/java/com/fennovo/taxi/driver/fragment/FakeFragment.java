package com.fennovo.taxi.driver.fragment;

import android.support.v4.app.Fragment;

public class FakeFragment extends Fragment {
}

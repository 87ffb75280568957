package com.fennovo.taxi.driver;

/**
 * Icons of the route points A..J: per point, column 0 for an intermediate point and column 1 for
 * the last one.
 */
public class Constants {

    public static final int[][] ROUTE_POINT_ICONS = {
            {R.drawable.pin_a, R.drawable.a_marker_red},
            {R.drawable.pin_b, R.drawable.b_marker_red},
            {R.drawable.pin_c, R.drawable.c_marker_red},
            {R.drawable.pin_d, R.drawable.d_marker_red},
            {R.drawable.pin_e, R.drawable.e_marker_red},
            {R.drawable.pin_f, R.drawable.f_marker_red},
            {R.drawable.pin_g, R.drawable.g_marker_red},
            {R.drawable.pin_h, R.drawable.h_marker_red},
            {R.drawable.pin_i, R.drawable.i_marker_red},
            {R.drawable.pin_j, R.drawable.j_marker_red}
    };

    /** Per place position of the route: the position and the icon of its point. */
    public static final int[][] placePositions = {
            {0, R.drawable.pin_a},
            {1, R.drawable.pin_b},
            {2, R.drawable.pin_c},
            {3, R.drawable.pin_d},
            {4, R.drawable.pin_e},
            {5, R.drawable.pin_f},
            {6, R.drawable.pin_g},
            {7, R.drawable.pin_h},
            {8, R.drawable.pin_i},
            {9, R.drawable.pin_j}
    };
}

package com.fennovo.taxi.driver.di.fragment

/**
 * Marker annotation with no meta-annotations, so Kotlin's default runtime retention applies.
 */
annotation class FragmentScope

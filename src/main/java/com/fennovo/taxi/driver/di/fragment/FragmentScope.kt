package com.fennovo.taxi.driver.di.fragment

import javax.inject.Scope

/**
 * Scope marker annotation; Kotlin's default runtime retention applies.
 */
@Scope
annotation class FragmentScope

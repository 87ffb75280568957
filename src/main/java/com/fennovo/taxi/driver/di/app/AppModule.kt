/*
 * Dagger module that holds a Context but declares no provider methods.
 */
package com.fennovo.taxi.driver.di.app

import android.content.Context
import dagger.Module

@Module
class AppModule(val mContext: Context) {
}

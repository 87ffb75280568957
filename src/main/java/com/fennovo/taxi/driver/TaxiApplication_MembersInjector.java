package com.fennovo.taxi.driver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaxiApplication_MembersInjector implements MembersInjector<TaxiApplication> 
{
	/**
	 * Writes the field directly, so dispatchingAndroidInjector must stay non-private and
	 * non-final.
	 */
	public static void injectDispatchingInjector(TaxiApplication instance, 
		DispatchingAndroidInjector dispatchingAndroidInjector) 
	{
		instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
	}
}

/*
 * Dagger members injector for TaxiApplication; injectMembers sets nothing, so the injector field
 * is filled only by calling the static injectDispatchingInjector.
 */
package com.fennovo.taxi.driver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaxiApplication_MembersInjector implements MembersInjector<TaxiApplication> 
{
	@Override
	public void injectMembers(TaxiApplication instance) 
	{
		// Fields are set through the static inject methods.
	}

	public static void injectDispatchingInjector(TaxiApplication instance, 
		DispatchingAndroidInjector dispatchingAndroidInjector) 
	{
		instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
	}
}

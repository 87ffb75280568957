/*
 * Routes process lifecycle events to TaxiApplication: ON_START goes to onMoveToForeground, ON_STOP
 * to onMoveToBackground and ON_DESTROY to onDestroy, and other events are ignored.
 */
package com.fennovo.taxi.driver;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TaxiApplication_LifecycleAdapter implements GeneratedAdapter
{
	public final TaxiApplication application;
	
	public TaxiApplication_LifecycleAdapter(TaxiApplication application) 
	{
		this.application = application;
	}
	
	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
		boolean onAny, MethodCallsLogger logger) 
	{
		boolean hasLogger = logger != null;
		// No handler listens to every event, so ON_ANY passes do nothing.
		if (onAny)
			return;
			
		if (event == Lifecycle.Event.ON_START) 
		{
			// When a logger is present, approveCall lets each handler run only once per event,
			// even if dispatch repeats.
			if (!hasLogger || logger.approveCall("onMoveToForeground", 1))
				application.onMoveToForeground();
				
			return;
		}
		
		if (event == Lifecycle.Event.ON_STOP) 
		{
			if (!hasLogger || logger.approveCall("onMoveToBackground", 1))
				application.onMoveToBackground();
			
			return;
		}
		
		if (event == Lifecycle.Event.ON_DESTROY) 
		{
			if (!hasLogger || logger.approveCall("onDestroy", 1))
				application.onDestroy();
				
			return;
		}
	}
}

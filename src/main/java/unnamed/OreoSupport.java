package unnamed;

import android.os.Build;

/**
 * Guard for code that uses API 26 (Oreo) classes such as NotificationChannel.
 */
public final class OreoSupport
{
	private OreoSupport()
	{
	}

	public static void ensure()
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			throw new IllegalStateException("Requires API " + Build.VERSION_CODES.O);
	}
}

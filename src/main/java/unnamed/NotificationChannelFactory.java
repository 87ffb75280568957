package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.os.Build;

/**
 * Builds the app's notification channels (API 26 and later).
 */
public final class NotificationChannelFactory
{
	private NotificationChannelFactory()
	{
	}

	@TargetApi(Build.VERSION_CODES.O)
	public static NotificationChannel create(String id, CharSequence name, int importance)
	{
		return new NotificationChannel(id, name, importance);
	}
}

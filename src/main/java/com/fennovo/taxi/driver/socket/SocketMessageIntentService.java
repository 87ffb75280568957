/*
 * Handles a socket message passed in an intent, on the IntentService worker thread. Messages whose
 * push id is already stored as received are ignored. Otherwise NotificationHelper decides whether
 * the message is allowed; an allowed message is shown and then forwarded to SocketMessageHandler.
 * Each new id is then stored with the current time, so repeated deliveries are dropped.
 */
package com.fennovo.taxi.driver.socket;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.fennovo.datamodule.database.OrmHelper;
import com.dorrolor.domainmodule.driver.model.SocketMessage;
import com.fennovo.datamodule.model.ReceivedNotification;
import com.fennovo.taxi.driver.helper.NotificationHelper;

import java.sql.SQLException;
import java.util.Date;

public class SocketMessageIntentService extends IntentService {
    private static final String ARG_SOCKET_MESSAGE = "argSocketMessage";

    public final String TAG = "SocketMessageService";

    public SocketMessageIntentService() {
        super(SocketMessageIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            SocketMessage msg = (SocketMessage) intent.getSerializableExtra(ARG_SOCKET_MESSAGE);

            // A stored record for this push id means the message was handled before.
            ReceivedNotification pushMessage = OrmHelper.getReceivedNotification( msg.getPushMessageId());
            if(pushMessage!= null ){
                Log.d(TAG, "Push declined as already received");
            }else {
                NotificationHelper nf = new NotificationHelper();
                if (nf.isPushAllowed(msg)) {
                    nf.handlePush(this, msg);
                    sendMessage(msg);
                } else {
                    Log.d(TAG, "Push declined as non-authorized");
                }
                // The id is recorded even when the message was declined, so it is not checked
                // again on a repeat delivery.
                try {
                    OrmHelper.getOrmHelper().getNotificationDao().createOrUpdate(new ReceivedNotification(msg.getPushMessageId(), new Date()));
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps the message in a Bundle under the same key used for the intent extra, then passes it
     * to the shared handler.
     */
    private void sendMessage(SocketMessage msg ) {
        Message message = new Message();
        Bundle b = new Bundle();
        b.putSerializable(SocketMessageIntentService.ARG_SOCKET_MESSAGE, msg);
        message.setData(b);
        SocketMessageHandler.getInstance().sendMessage(message);
    }
}

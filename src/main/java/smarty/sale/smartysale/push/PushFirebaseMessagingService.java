/*
 * Receives Firebase Cloud Messaging data messages and turns each string map into a PushModel. The
 * model is reported as viewed, broadcast locally to in-app listeners, and shown as a system
 * notification only when the app is not in the foreground. The application component fills the
 * injected PushInteractor in onCreate, and new registration tokens are handed straight to it.
 */
package smarty.sale.smartysale.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.model.push.PushModel;

import java.util.Map;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.interactors.PushInteractor;
import smarty.sale.smartysale.ui.push.PushActivity;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class PushFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    PushInteractor pushInteractor;

    public static final String PUSH_MODEL_KEY = "pushModel";

    public static final String PUSH_FROM_NOTIFICATION = "fromNotification";
    public static final String PUSH_LOCAL_BROADCAST = "push";

    @Override
    public void onNewToken(String token) {
        pushInteractor.onNewToken(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        sendNotification(message);
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A message with a null or empty data map does nothing beyond a log line.
        if (data != null && data.size() > 0) {

            PushModel pushModel = generatePushModel(data);

            // The viewed report is fire-and-forget: the subscription is not kept, and errors go
            // through the project's empty error handler transformer.
            pushInteractor.pushViewed(pushModel)
                    .compose(RxTransformers.applyEmptyErrorHandler())
                    .compose(RxTransformers.applySchedulers())
                    .subscribe();

            // The local broadcast goes out for every data message, before the foreground check and
            // regardless of its result, and carries the model under PUSH_MODEL_KEY.
            Intent intent = new Intent(PUSH_LOCAL_BROADCAST);
            intent.putExtra(PUSH_MODEL_KEY, pushModel);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            boolean inBackground = isInBackground();
            if (inBackground) {
                Logger.e(this, "in Background");

                Intent i = PushActivity.newIntent(this, pushModel);
                i.putExtra(PUSH_FROM_NOTIFICATION, true);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // A unique action makes each intent distinct under Intent.filterEquals. With
                // request code 0 and FLAG_UPDATE_CURRENT, a new notification therefore does not
                // overwrite the extras of an earlier notification's pending intent.
                i.setAction(Long.toString(System.currentTimeMillis()));

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        i,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // A missing or empty title falls back to the app name. Tapping the notification
                // opens PushActivity and auto-cancels the notification.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(Utils.isEmpty(pushModel.getTitle()) ? getString(R.string.app_name) : pushModel.getTitle())
                        .setContentText(pushModel.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (notificationManager != null) {
                    // The id is the send time in milliseconds cast to int, which keeps only the
                    // low 32 bits and can be negative. Messages with different send times normally
                    // post separate notifications.
                    notificationManager.notify((int) remoteMessage.getSentTime(), notificationBuilder.build());
                }
            }
        } else {
            Logger.e(this, "in foreground");
        }
    }

    private PushModel generatePushModel(Map<String, String> data) {
        PushModel.PushType pushType = null;
        try {
            // valueOf throws NullPointerException when the type key is missing and
            // IllegalArgumentException for a name that is not an enum constant. The match is
            // case-sensitive.
            pushType = PushModel.PushType.valueOf(data.get("type"));
        } catch (IllegalArgumentException | NullPointerException e) {
            // unknown or missing type leaves pushType null
        }

        PushModel pushModel = new PushModel();
        pushModel.setType(pushType);
        pushModel.setTitle(data.get("title"));
        pushModel.setBody(data.get("body"));
        pushModel.setData(data.get("orderData"));
        pushModel.setId(data.get("id"));
        pushModel.setButtonTitle(data.get("buttonTitle"));

        String action = data.get("action");
        // A signup type forces the action to "signup" whatever the data holds. For example, type
        // signup with action "open" stores "signup".
        pushModel.setAction(pushType != null && pushType.equals(PushModel.PushType.signup) ? "signup" : action);

        String actionId = data.get("action_id");
        if (actionId != null) {
            // A non-numeric action_id makes Integer.valueOf throw NumberFormatException out of
            // this method. An absent action_id leaves the action id unset.
            pushModel.setActionId(Integer.valueOf(actionId));
        }
        return pushModel;
    }

    private boolean isInBackground() {
        ActivityManager.RunningAppProcessInfo foregroundAppProcessInfo = Utils.getForegroundApp(getApplicationContext());
        // The app counts as in the background when there is no foreground process info or the
        // foreground process has a name other than the app's package.
        return foregroundAppProcessInfo == null || !foregroundAppProcessInfo.processName.equals("smarty.sale.smartysale");
    }
}

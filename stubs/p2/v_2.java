// Stand-in for androidx.core.app.NotificationCompat.Builder under its shipped name p2.v_2: extends the real builder.
// Shipped members: a = build, c = setAutoCancel, d = setContentText, e = setContentTitle, g(progress) = a progress bar out of
// 100 (as setProgress(100, progress, false)); j = the priority (handed on to setPriority when built), v = the builder's
// Notification (the real builder's own mNotification, whose icon and vibrate the callers write).
package p2;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class v_2 extends NotificationCompat.Builder {
    public int j;
    public final Notification v;

    public v_2(Context context, String channelId) {
        super(context, channelId);
        try {
            java.lang.reflect.Field field = NotificationCompat.Builder.class.getDeclaredField("mNotification");
            field.setAccessible(true);
            this.v = (Notification) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Notification a() {
        setPriority(this.j);
        return build();
    }

    public v_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public v_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public v_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public v_2 g(int progress) {
        setProgress(100, progress, false);
        return this;
    }
}

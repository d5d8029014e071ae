// Stand-in for an R8 API-level outline under the shipped name y3.c_2 (the shipped build moved an Android 10 (API 29)
// NotificationChannel call into it so that older devices never load it): a(channel) turns bubbles off for the channel
// (NotificationChannel.setAllowBubbles(false), the one API 29 setter on NotificationChannel), as the download
// services call it on their progress channels from API 29 on.
package y3;

import android.app.NotificationChannel;

public final class c_2 {
    private c_2() {
    }

    public static void a(NotificationChannel channel) {
        channel.setAllowBubbles(false);
    }
}

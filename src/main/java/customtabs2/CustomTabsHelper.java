/*
 * Connects to a Custom Tabs browser and opens URLs in it, falling back to an in-app web view
 * dialog. bindService must run first: it binds to the browser's Custom Tabs service through a
 * CustomTabsConnection, which later fills in client and session. launchCustomTab uses a tab only
 * when a session exists and a browser package is found. Before the connection completes, or if it
 * made no session, the URL goes to a WebViewBottomSheetDialog instead.
 */
package customtabs2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import browsers.BrowserPackages;

import com.google.android.gms.internal.measurement.t3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.WebViewBottomSheetDialog;

import compat.ActivityStarter;

import tabs.TabsIntentBuilder;
import tabs.TabsSession;

import tabsclient.TabsClient;


public final class CustomTabsHelper {
    public static final int $stable;
    public TabsSession session;
    public TabsClient client;
    public CustomTabsConnection connection;
    public final Context context;

    static {
        $stable = 0;
    }

    public CustomTabsHelper(Context context) {
        this.context = context;
    }

    public final void bindService() {
        Context context = this.context;
        String packageName = BrowserPackages.packageNameToUse(context);
        // Binding is skipped when a client is already connected or no browser package is found, so
        // repeated calls don't stack bindings.
        if (this.client == null && packageName != null) {
            // An older connection is unbound before a new one replaces it.
            if (this.connection != null) {
                context.unbindService(this.connection);
            }
            CustomTabsConnection connection = new CustomTabsConnection(this);
            this.connection = connection;
            // The application context is set before binding so that handleConnected finds it when
            // the service connects.
            connection.applicationContext = context.getApplicationContext();
            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            // An empty package name leaves the intent with no package set.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
            context.bindService(intent, connection, 33);
        }
    }

    public final void launchCustomTab(androidx.appcompat.app.a_2 activity, String url) {
        "url=".concat(url);
        String packageName = BrowserPackages.packageNameToUse(this.context);
        TabsSession session = this.session;
        boolean launched;
        if (session != null && packageName != null) {
            // ORing in 0xFF000000 forces full opacity, so a colour of 0x003366CC becomes
            // 0xFF3366CC.
            Integer toolbarColor = activity.getColor(R.color.theme_color_dynamic) | 0xFF000000;
            TabsIntentBuilder builder = new TabsIntentBuilder(session);
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            builder.colorBundle = colorBundle;
            t3_2 tabsIntent = builder.build();
            Uri uri = Uri.parse(url);
            ((Intent) tabsIntent.J).setData(uri);
            Intent intent = (Intent) tabsIntent.J;
            Bundle options = (Bundle) tabsIntent.K;
            // The intent carries the URL as its data, and the options from the built tab intent go
            // with it to the start call.
            ActivityStarter.start(activity, intent, options);
            launched = true;
        } else {
            launched = false;
        }
        if (!launched) {
            // No Custom Tabs browser available: fall back to the in-app web view
            WebViewBottomSheetDialog.Companion companion = WebViewBottomSheetDialog.Companion;
            WebViewBottomSheetDialog dialog = new WebViewBottomSheetDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the URL in its arguments under ARG_LOGIN_URL.
            bundle.putString("ARG_LOGIN_URL", url);
            dialog.setArguments(bundle);
            dialog.show(activity.z().manager, companion.tag());
        }
    }
}

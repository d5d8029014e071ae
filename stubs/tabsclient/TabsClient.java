// Stand-in for androidx.browser.customtabs.CustomTabsClient under the name tabsclient.TabsClient (the library's
// constructor is not public): the bound service, the browser's component and the application context.
package tabsclient;

import android.content.ComponentName;
import android.content.Context;

import tabsservice.TabsService;

public final class TabsClient {
    public final Object connection;
    public final TabsService service;
    public final ComponentName componentName;
    public final Context context;

    public TabsClient(Object connection, TabsService service, ComponentName componentName, Context context) {
        this.connection = connection;
        this.service = service;
        this.componentName = componentName;
        this.context = context;
    }
}

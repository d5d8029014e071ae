/*
 * Receives the Custom Tabs service binding started by CustomTabsHelper and publishes the result
 * back to that helper. On connect it wraps the binder as a TabsService, stores a new TabsClient on
 * the helper and asks the service for a new session, storing the session or null. On disconnect it
 * clears the helper's client. applicationContext must be set before the service connects, which
 * CustomTabsHelper.bindService does before binding.
 */
package customtabs2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import callbacks.TabsCallback;

import tabs.SessionCallbackStub;
import tabs.TabsSession;

import tabsclient.TabsClient;

import tabsservice.TabsService;
import tabsservice.TabsServiceProxy;

public final class CustomTabsConnection
implements ServiceConnection {
    public final CustomTabsHelper owner;
    public Context applicationContext;

    public CustomTabsConnection(CustomTabsHelper customTabsHelper) {
        this.owner = customTabsHelper;
    }

    public final void handleConnected(ComponentName componentName, IBinder binder) {
        // A connection arriving without a context fails loudly rather than building a client with
        // a null context.
        if (this.applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        TabsService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A binder whose local interface is a TabsService is used directly; any other binder
            // is wrapped in a TabsServiceProxy.
            service = local != null && local instanceof TabsService ? (TabsService) local : new TabsServiceProxy(binder);
        }
        Context context = this.applicationContext;
        TabsClient client = new TabsClient(this, service, componentName, context);
        componentName.toString();
        CustomTabsHelper helper = this.owner;
        // The client is published before the session attempt, so it stays set even when no session
        // is created.
        helper.client = client;
        TabsCallback callback = new TabsCallback();
        SessionCallbackStub callbackStub = new SessionCallbackStub(callback);
        boolean created;
        try {
            TabsService tabsService = (TabsService) client.service;
            // A null service or a RemoteException both leave created false, so helper.session
            // becomes null.
            created = tabsService != null && tabsService.newSession(callbackStub);
        } catch (RemoteException e) {
            created = false;
        }
        TabsSession session = !created ? null : new TabsSession((TabsService) client.service, callbackStub, (ComponentName) client.componentName);
        helper.session = session;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        this.handleConnected(componentName, binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        new StringBuilder("name=").append(componentName);
        this.owner.client = null;
    }
}

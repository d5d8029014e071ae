// Stand-in for android.support.customtabs.ICustomTabsService under the name tabsservice.TabsService: the browser's
// Custom Tabs service as the app's code calls it (newSession only).
package tabsservice;

import android.os.RemoteException;

import tabs.SessionCallbackStub;

public interface TabsService {
    boolean newSession(SessionCallbackStub callback) throws RemoteException;
}

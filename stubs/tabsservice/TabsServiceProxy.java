// Stand-in for ICustomTabsService.Stub.Proxy under the name tabsservice.TabsServiceProxy: hands each call on to the real
// binder proxy made by android.support.customtabs.ICustomTabsService.Stub.asInterface.
package tabsservice;

import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import tabs.SessionCallbackStub;

public final class TabsServiceProxy implements TabsService {
    public final ICustomTabsService service;

    public TabsServiceProxy(IBinder binder) {
        this.service = ICustomTabsService.Stub.asInterface(binder);
    }

    @Override
    public boolean newSession(SessionCallbackStub callback) throws RemoteException {
        return service.newSession(callback);
    }
}

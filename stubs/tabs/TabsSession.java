// Stand-in for androidx.browser.customtabs.CustomTabsSession under the name tabs.TabsSession (the library's constructor
// is not public): the service, the session's callback binder and the browser's component.
package tabs;

import android.content.ComponentName;

import tabsservice.TabsService;

public final class TabsSession {
    public final TabsService service;
    public final SessionCallbackStub callback;
    public final ComponentName componentName;

    public TabsSession(TabsService service, SessionCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}

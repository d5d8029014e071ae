// Stand-in for androidx.browser.customtabs.CustomTabsCallback under the name callbacks.TabsCallback: the real callback
// (every event ignored, as in the library's base class).
package callbacks;

public class TabsCallback extends androidx.browser.customtabs.CustomTabsCallback {
    public TabsCallback() {
    }
}

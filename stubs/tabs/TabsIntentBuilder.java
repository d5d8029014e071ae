// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Builder(session) under the name tabs.TabsIntentBuilder:
// build() hands on to the real CustomTabsIntent.Builder (toolbar colour from colorBundle) and puts the session's
// callback binder and browser package into the intent as Builder.setSession does. The result is the t3_2 pair
// (J = intent, K = start animation bundle).
package tabs;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.internal.measurement.t3_2;

public final class TabsIntentBuilder {
    public final TabsSession session;
    public Bundle colorBundle;

    public TabsIntentBuilder(TabsSession session) {
        this.session = session;
    }

    public t3_2 build() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (colorBundle != null && colorBundle.containsKey(CustomTabsIntent.EXTRA_TOOLBAR_COLOR)) {
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colorBundle.getInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR)).build());
        }
        CustomTabsIntent tabsIntent = builder.build();
        if (session != null) {
            tabsIntent.intent.setPackage(session.componentName.getPackageName());
            Bundle extras = new Bundle();
            extras.putBinder(CustomTabsIntent.EXTRA_SESSION, session.callback.asBinder());
            tabsIntent.intent.putExtras(extras);
        }
        return new t3_2(tabsIntent.intent, tabsIntent.startAnimationBundle);
    }
}

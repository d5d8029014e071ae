// Stand-in for the ICustomTabsCallback.Stub that androidx.browser's CustomTabsClient wraps around a CustomTabsCallback
// (tabs.SessionCallbackStub): a real android.support.customtabs.ICustomTabsCallback.Stub handing every event on to the
// callback.
package tabs;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Hands every event straight to the callback on the calling binder thread, with no null check,
 * while the androidx wrapper posts these events to the main looper and skips them when the
 * callback is null.
 */
public final class SessionCallbackStub extends android.support.customtabs.ICustomTabsCallback.Stub {
    public final CustomTabsCallback callback;

    public SessionCallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        callback.onNavigationEvent(navigationEvent, extras);
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        callback.extraCallback(callbackName, args);
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        callback.onMessageChannelReady(extras);
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        callback.onPostMessage(message, extras);
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
        callback.onRelationshipValidationResult(relation, requestedOrigin, result, extras);
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        callback.onActivityResized(height, width, extras);
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        callback.onWarmupCompleted(extras);
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        callback.onActivityLayout(left, top, right, bottom, state, extras);
    }

    @Override
    public void onMinimized(Bundle extras) {
        callback.onMinimized(extras);
    }

    @Override
    public void onUnminimized(Bundle extras) {
        callback.onUnminimized(extras);
    }
}

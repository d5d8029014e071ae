/*
 * Makes an annotated span in the login text open a help page. A click first records an analytics
 * event, then hands the annotation's value, parsed as a URI, to an ACTION_VIEW intent.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.text.Annotation;
import android.text.style.ClickableSpan;
import android.view.View;

import app.camerasetup.DebugTag;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.top.LoginFragment;

// Help link URL span
public final class LoginHelpLinkSpan extends ClickableSpan {
    public final LoginFragment fragment;
    public final Annotation annotation;

    public LoginHelpLinkSpan(LoginFragment fragment, Annotation annotation) {
        this.fragment = fragment;
        this.annotation = annotation;
    }

    @Override
    public final void onClick(View textView) {
        LoginFragment.Companion companion = LoginFragment.Companion;
        // errorLazy is read here as the analytics service. The event is sent before the view
        // intent starts.
        AnalyticsManager analyticsService = (AnalyticsManager) this.fragment.errorLazy.getValue();
        analyticsService.sendEvent(AnalyticsManager.Event.LoginHelp.getString());
        // The annotation value is parsed exactly as stored, and whatever app handles ACTION_VIEW
        // for that URI opens it.
        final Uri parse = Uri.parse(this.annotation.getValue());
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", parse));
    }
}

/*
 * Abstract base binding for the login screen that keeps its views as public final fields, each set
 * once by the constructor. A subclass such as LoginBinding2 casts views from its array and passes
 * them in, in parameter order.
 */
package app.binding;

import android.view.View;

public abstract class LoginBaseBinding  extends androidx.databinding.n_2 {

    /**
     * Assigned 0 in the static block below and never changed.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    // views
    public final com.pelvavio.safieviewer.screen.common.CommonRoundedButton loginButton;
    public final com.pelvavio.safieviewer.screen.common.CommonRoundedButton ssoButton;
    public final android.widget.ImageView logoImage;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    /**
     * versionText and textVersion (below) are distinct fields, each filled from its own
     * constructor argument.
     */
    public final android.widget.TextView versionText;
    public final android.widget.TextView linkToPasswordForgotten;
    public final com.google.android.material.textfield.TextInputEditText emailField;
    public final com.google.android.material.textfield.TextInputEditText passwordField;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView loginHelpText;
    public final android.widget.TextView ssoHelpText;
    public final android.widget.TextView textVersion;

    /**
     * Parameters are positional, and several share a type: two CommonRoundedButtons, two
     * TextInputLayouts, two TextInputEditTexts and five TextViews. A subclass that swaps two
     * arguments of the same type still compiles but stores the wrong view in each field.
     */
    public LoginBaseBinding(Object _bindingComponent, View _root, com.pelvavio.safieviewer.screen.common.CommonRoundedButton loginButton, com.pelvavio.safieviewer.screen.common.CommonRoundedButton ssoButton, android.widget.ImageView logoImage, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputLayout passwordLayout, android.widget.TextView versionText, android.widget.TextView linkToPasswordForgotten, com.google.android.material.textfield.TextInputEditText emailField, com.google.android.material.textfield.TextInputEditText passwordField, android.widget.ProgressBar progressBar, android.widget.TextView loginHelpText, android.widget.TextView ssoHelpText, android.widget.TextView textVersion)
    {
        // The superclass receives 0, the root view and the binding component before the fields are
        // assigned.
        super(0, _root, _bindingComponent);
        this.loginButton = loginButton;
        this.ssoButton = ssoButton;
        this.logoImage = logoImage;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.versionText = versionText;
        this.linkToPasswordForgotten = linkToPasswordForgotten;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.progressBar = progressBar;
        this.loginHelpText = loginHelpText;
        this.ssoHelpText = ssoHelpText;
        this.textVersion = textVersion;
    }
}

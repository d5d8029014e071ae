/*
 * Abstract base binding for the address-sharing form. It holds three TextInputEditTexts, a send
 * button, the enclosing ScrollView and a message TextView as final fields, set once from a
 * subclass's constructor arguments.
 */
package app.binding;

import android.view.View;

public abstract class ShareAddressBaseBinding  extends androidx.databinding.n_2 {

    /**
     * Assigned 0 in the static block below and never changed.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    // views
    public final com.google.android.material.textfield.TextInputEditText deviceNameField;
    public final com.pelvavio.safieviewer.screen.common.CommonRoundedButton sendButton;
    public final com.google.android.material.textfield.TextInputEditText addressField;
    public final com.google.android.material.textfield.TextInputEditText confirmAddressField;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView messageText;

    /**
     * Parameters are positional, and deviceNameField, addressField and confirmAddressField share a
     * type. A subclass can therefore swap them without a compile error.
     */
    public ShareAddressBaseBinding(Object _bindingComponent, View _root, com.google.android.material.textfield.TextInputEditText deviceNameField, com.pelvavio.safieviewer.screen.common.CommonRoundedButton sendButton, com.google.android.material.textfield.TextInputEditText addressField, com.google.android.material.textfield.TextInputEditText confirmAddressField, android.widget.ScrollView scrollView, android.widget.TextView messageText)
    {
        // The superclass receives 0, the root and the binding component first.
        super(0, _root, _bindingComponent);
        this.deviceNameField = deviceNameField;
        this.sendButton = sendButton;
        this.addressField = addressField;
        this.confirmAddressField = confirmAddressField;
        this.scrollView = scrollView;
        this.messageText = messageText;
    }
}

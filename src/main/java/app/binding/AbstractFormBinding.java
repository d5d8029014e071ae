/*
 * Base binding for a form layout. It keeps sixteen widget references: texts, a radio group and
 * button, an input field, a check box, a scroll view, two LinearLayouts, a ConstraintLayout and a
 * CommonRoundedButton. It also has five mutable String fields. The widgets are fixed at
 * construction. The String fields are public and are not set in this class, so they stay null
 * until other code writes them.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public abstract class AbstractFormBinding extends n_2 {

    /**
     * This blank final gets 0 in the static block at the end of the class. Because it is not an
     * inline literal, it is not a compile-time constant, so other classes read it at run time
     * instead of copying the value.
     */
    public static final int DEFAULT_VALUE;

    public final TextView firstText;
    public final TextView secondText;
    public final RadioButton radioButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayout topLayout;
    public final TextInputEditText inputField;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final RadioGroup radioGroup;
    public final LinearLayout bottomLayout;
    public final ScrollView scrollView;
    public final CommonRoundedButton submitButton;
    public final TextView sixthText;
    public final CheckBox checkBox;
    public final TextView seventhText;

    /**
     * These five strings have no setter here. They start as null, and any code holding the binding
     * can overwrite them.
     */
    public String hintText;
    public String messageText;
    public String labelText;
    public String titleText;
    public String subtitleText;

    /**
     * The widgets come in the same order as the fields. Seven parameters are TextViews and two are
     * LinearLayouts, so two swapped arguments still compile, and callers must match positions
     * exactly.
     */
    public AbstractFormBinding(final Object o, final View root, final TextView firstText, final TextView secondText, final RadioButton radioButton, final ConstraintLayout contentLayout, final LinearLayout topLayout, final TextInputEditText inputField, final TextView thirdText, final TextView fourthText, final TextView fifthText, final RadioGroup radioGroup, final LinearLayout bottomLayout, final ScrollView scrollView, final CommonRoundedButton submitButton, final TextView sixthText, final CheckBox checkBox, final TextView seventhText) {
        super(0, root, o);
        this.firstText = firstText;
        this.secondText = secondText;
        this.radioButton = radioButton;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.inputField = inputField;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.radioGroup = radioGroup;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.sixthText = sixthText;
        this.checkBox = checkBox;
        this.seventhText = seventhText;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}

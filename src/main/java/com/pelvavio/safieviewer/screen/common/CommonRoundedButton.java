/*
 * Styled button that reads one integer style attribute from the layout and maps the values 0 to 3
 * to a text color and a background drawable, then applies fixed minimum dimensions. The
 * constructor passes the attribute to setFormatType, which stores it and sets the text color, and
 * then picks the background from that same stored value. setEnabled dims the button while it is
 * disabled.
 */
package com.pelvavio.safieviewer.screen.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.pelvavio.safieviewer.R;

import app.startup.LayoutIds;

import kotlinsupport.NullChecks;

public final class CommonRoundedButton extends AppCompatButton {
    /**
     * The field is public, but writing it directly after construction changes neither the text
     * color nor the background.
     */
    public int formatType;

    public CommonRoundedButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter("context", context);

        // This is the fallback for the read at index 0, so a button without the attribute becomes
        // type 0.
        formatType = 0;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, LayoutIds.colorAttrs, 0, 0);
        setFormatType(typedArray.getInt(0, formatType));
        // The TypedArray must be recycled after use, and the value has already been copied into
        // formatType by this point.
        typedArray.recycle();

        // A value outside 0 to 3 matches no branch here or in setFormatType, so the button keeps
        // its default background and text color.
        if (formatType == 0) { // primary
            setBackgroundResource(R.drawable.common_rounded_button_primary);
        } else if (formatType == 1) { // secondary
            setBackgroundResource(R.drawable.common_rounded_button_secondary);
        } else if (formatType == 2) { // tertiary
            setBackgroundResource(R.drawable.common_rounded_button_tertiary);
        } else if (formatType == 3) {
            setBackgroundResource(R.drawable.common_rounded_button_destructive);
        }

        // getDimension returns pixels as a float, and the cast truncates, so 119.7 becomes 119.
        setMinWidth((int) getResources().getDimension(R.dimen.view_size_3xl));
        setMinHeight((int) getResources().getDimension(R.dimen.view_size_m));
    }

    /**
     * Only the text color is set here; the background is chosen separately in the constructor.
     */
    private final void setFormatType(int type) {
        formatType = type;

        if (formatType == 0) { // primary
            setTextColor(getContext().getColor(R.color.white));
        } else if (formatType == 1) { // secondary
            setTextColor(getContext().getColor(R.color.theme_color_dynamic));
        } else if (formatType == 2) { // tertiary
            setTextColor(getContext().getColor(R.color.system_gray));
        } else if (formatType == 3) {
            setTextColor(getContext().getColor(R.color.destructive_red));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // A disabled button is drawn at 30 percent opacity, and enabling it again restores full
        // opacity.
        setAlpha(enabled ? 1.0f : 0.3f);
    }
}

/*
 * Single-character numeric input box with a fixed background, centered text and a square minimum
 * size. A boolean style attribute sets themeColor, and onCreateDrawableState turns that flag into
 * an extra drawable state so the background drawable can change its look.
 */
package com.pelvavio.safieviewer.screen.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelvavio.safieviewer.R;

import app.startup.LayoutIds;

import kotlinsupport.NullChecks;

public final class OtpEditText extends AppCompatEditText {
    public boolean themeColor;

    public OtpEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        NullChecks.checkParameter("context", context);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, LayoutIds.sizeAttrs, 0, 0);
        this.themeColor = typedArray.getBoolean(0, false);
        typedArray.recycle();

        setBackgroundResource(R.drawable.frame_edit_text_otp);
        setMaxLines(1);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the numeric keyboard is shown.
        setInputType(2);
        // The length filter of 1 rejects any edit that would go past one character, and pasted
        // text is cut down to its first character.
        setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1)});
        // Gravity 1 is Gravity.CENTER_HORIZONTAL.
        setGravity(1);

        setMinWidth((int) getResources().getDimension(R.dimen.view_size_m));
        setMinHeight((int) getResources().getDimension(R.dimen.view_size_m));
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // one extra slot for the theme color state
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        // The state array is rebuilt only when the drawable state is refreshed, so the flag's
        // value at the last refresh decides the look.
        if (themeColor) {
            View.mergeDrawableStates(drawableState, new int[]{R.attr.isThemeColor});
        }

        NullChecks.checkNotNull(drawableState);
        return drawableState;
    }

    /**
     * This only stores the flag; the drawable state stays the same until refreshDrawableState
     * runs.
     */
    public final void setThemeColor(boolean themeColor) {
        this.themeColor = themeColor;
    }
}

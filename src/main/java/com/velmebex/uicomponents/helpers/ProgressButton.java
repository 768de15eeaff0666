/*
 * Material button that can swap its label and icon for a loading text with an animated circular
 * spinner at the end. showSpinner saves the current text and icon, drops the icon and shows the
 * loading text plus a SpinnerSpan drawing the spinner. restoreContent stops the spinner and puts
 * back whatever was saved. The two calls should alternate. Calling showSpinner twice saves the
 * spinner label as previousText, so the original text is lost.
 */
package com.velmebex.uicomponents.helpers;

import af.R;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import cf.SpinnerSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProgressButton extends MaterialButton {

    public Map<Integer, View> viewCache;
    /**
     * Defaults to the R.string.wait resource; a setter can replace it, and null is rejected.
     */
    private String loadingText;
    private final CircularProgressDrawable spinner;
    /**
     * Null until the first showSpinner call; restoreContent leaves the text unchanged while it is
     * null.
     */
    private CharSequence previousText;
    private Drawable previousIcon;

    /**
     * Uses the defaults mask 4, so the attribute set is kept and defStyleAttr becomes 0.
     */
    public ProgressButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final String getLoadingText() {
        return this.loadingText;
    }

    public final Drawable getPreviousIcon() {
        return this.previousIcon;
    }

    public final CharSequence getPreviousText() {
        return this.previousText;
    }

    public final void restoreContent() {
        // The callback is detached first so the stopping spinner no longer invalidates this
        // button.
        this.spinner.setCallback(null);
        this.spinner.stop();
        CharSequence charSequence = this.previousText;
        if (charSequence != null) {
            setText(charSequence);
        }
        Drawable drawable = this.previousIcon;
        if (drawable != null) {
            setIcon(drawable);
        }
    }

    public final void setLoadingText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.loadingText = str;
    }

    public final void setPreviousIcon(Drawable drawable) {
        this.previousIcon = drawable;
    }

    public final void setPreviousText(CharSequence charSequence) {
        this.previousText = charSequence;
    }

    public final void showSpinner() {
        // setStyle(DEFAULT) sets the spinner's radius and stroke, and the spinner takes the
        // current text colour so it matches the label.
        this.spinner.setStyle(CircularProgressDrawable.DEFAULT);
        this.spinner.setColorSchemeColors(getCurrentTextColor());
        // Square side of twice the truncated sum of radius and stroke. For radius 7.5 and stroke
        // 2.0, the sum 9.5 truncates to 9, giving 18 by 18 bounds.
        int size = ((int) (this.spinner.getCenterRadius() + this.spinner.getStrokeWidth())) * 2;
        this.spinner.setBounds(0, 0, size, size);
        this.previousText = getText();
        this.previousIcon = getIcon();
        setIcon(null);
        SpinnerSpan spinnerSpan = new SpinnerSpan(this.spinner, 30);
        // Each animation frame invalidates the whole button so the span is redrawn; scheduling
        // requests are ignored.
        Drawable.Callback callback = new Drawable.Callback() {
            public void invalidateDrawable(Drawable drawable) {
                Intrinsics.checkNotNullParameter(drawable, "who");
                ProgressButton.this.invalidate();
            }

            public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
                Intrinsics.checkNotNullParameter(drawable, "who");
                Intrinsics.checkNotNullParameter(runnable, "what");
            }

            public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
                Intrinsics.checkNotNullParameter(drawable, "who");
                Intrinsics.checkNotNullParameter(runnable, "what");
            }
        };
        this.spinner.setCallback(callback);
        // The trailing space is the single character the span covers. For a loading text of length
        // n, the span runs from n to n+1.
        SpannableString spannableString = new SpannableString(this.loadingText + ' ');
        spannableString.setSpan(spinnerSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spinner starts before the text is set, so the first drawn frame is already
        // animating.
        this.spinner.start();
        setText(spannableString);
    }

    public ProgressButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.viewCache = new LinkedHashMap();
        String string = context.getString(R.string.wait);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.wait)");
        this.loadingText = string;
        this.spinner = new CircularProgressDrawable(context);
    }

    /**
     * Kotlin default-argument constructor. Mask bit 2 replaces the attribute set with null, and
     * bit 4 replaces defStyleAttr with 0.
     */
    public ProgressButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}

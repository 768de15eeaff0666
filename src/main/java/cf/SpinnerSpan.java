package cf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable (ProgressButton's spinner) in place of the text it covers, after a start
 * padding in pixels, centred on the line.
 */
public final class SpinnerSpan extends ReplacementSpan {
    private final Drawable drawable;
    private final int paddingStart;

    public SpinnerSpan(Drawable drawable, int paddingStart) {
        this.drawable = drawable;
        this.paddingStart = paddingStart;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return paddingStart + drawable.getBounds().width();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        canvas.translate(x + paddingStart, (top + bottom - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}

/*
 * Draws a rounded progress bar with centred text: a full-size rounded background in
 * mBackGroupColor, a rounded fill from the left edge whose width is the current fraction of the
 * view width, and the text on top in mTextColor. The text paint doubles as the background paint,
 * so onDraw recolours it before each use. Progress arrives as a percentage through setCurProgress,
 * which stores a 0 to 1 fraction and requests a redraw.
 */
package com.velviria.miao.constellation.ui.home.fate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CapableTextView extends View {
    public int mBackGroupColor;
    public final Paint mCapablePaint;
    public float mCornerRadius;
    /**
     * Fraction of the width to fill, kept between 0 and 1 by setCurProgress.
     */
    public float mCurProgress;
    public String mText;
    public int mStartGradientColor;
    public int mTextColor;
    public final Paint mTextPaint;
    public float progressWidth;
    public final RectF progressRectF = new RectF();
    public final RectF backgroundRectF = new RectF();

    public CapableTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CapableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mTextPaint = new Paint();
        this.mCapablePaint = new Paint();
        this.mCornerRadius = dpToPx(20);
        this.mText = "";
        Intrinsics.checkNotNullParameter(context, "context");
        this.mTextPaint.setTextSize(dpToPx(14));
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setStyle(Paint.Style.FILL);
        // mBackGroupColor is still 0 here, so this colour is only a placeholder until onDraw sets
        // it again.
        this.mTextPaint.setColor(mBackGroupColor);
        this.mCapablePaint.setAntiAlias(true);
        this.mCapablePaint.setStyle(Paint.Style.FILL);
        this.mCapablePaint.setColor(Color.WHITE);
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5, truncated to 14.
     */
    public final int dpToPx(int dp) {
        return (int) ((dp * getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final int getMBackGroupColor() {
        return this.mBackGroupColor;
    }

    public final int getMStartGradientColor() {
        return this.mStartGradientColor;
    }

    public final int getMTextColor() {
        return this.mTextColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.progressWidth = getWidth() * this.mCurProgress;
        this.mTextPaint.setColor(this.mBackGroupColor);
        RectF backgroundRect = getBackgroundRect();
        float radius = this.mCornerRadius;
        canvas.drawRoundRect(backgroundRect, radius, radius, this.mTextPaint);
        canvas.save();
        this.mCapablePaint.setColor(this.mStartGradientColor);
        RectF progressRect = this.progressRectF;
        progressRect.left = 0.0f;
        progressRect.top = 0.0f;
        progressRect.right = this.progressWidth;
        progressRect.bottom = getHeight();
        canvas.drawRoundRect(progressRect, this.mCornerRadius, this.mCornerRadius, this.mCapablePaint);
        this.mTextPaint.setColor(this.mTextColor);
        // The text is centred horizontally by its measured width, and its baseline is placed 5dp
        // below the vertical centre.
        canvas.drawText(this.mText, (getWidth() / 2.0f) - (this.mTextPaint.measureText(this.mText) / 2.0f), (getHeight() / 2.0f) + dpToPx(5), this.mTextPaint);
        canvas.restore();
    }

    public final void setCurProgress(float progress) {
        // Negative input is ignored and the old progress stays; anything above 100 clamps to full.
        // Example: 40 becomes 0.4, 250 becomes 1.0, and -3 changes nothing.
        if (progress < 0.0f) {
            return;
        }
        if (progress > 100.0f) {
            progress = 1.0f;
        } else {
            progress /= 100;
        }
        this.mCurProgress = progress;
        invalidate();
    }

    /**
     * The colour and text setters do not invalidate; their values show on the next draw, for
     * instance the one setCurProgress triggers.
     */
    public final void setMBackGroupColor(int color) {
        this.mBackGroupColor = color;
    }

    public final void setMStartGradientColor(int color) {
        this.mStartGradientColor = color;
    }

    public final void setMTextColor(int color) {
        this.mTextColor = color;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.mText = text;
    }

    private final RectF getBackgroundRect() {
        this.backgroundRectF.left = 0.0f;
        this.backgroundRectF.top = 0.0f;
        this.backgroundRectF.right = getWidth();
        this.backgroundRectF.bottom = getHeight();
        return this.backgroundRectF;
    }
}

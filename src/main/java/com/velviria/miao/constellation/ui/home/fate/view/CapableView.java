/*
 * Draws a radar-style chart on five labelled axes: an outline polygon with spokes from a centre
 * point, a filled polygon for one set of scores with a dot at each score point, and a dashed
 * polygon for a second set. setText must run first, after the view has its size, because it lays
 * out the labels from measured text and view dimensions and builds mPointFs, the six spoke tips;
 * setPower and setSecondPower read those tips and throw if they are absent. The centre sits
 * labelOffset/2 below the view's middle. Paths and lists only grow, so a repeated call adds a
 * second copy rather than replacing the first.
 */
package com.velviria.miao.constellation.ui.home.fate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CapableView extends View {
    /**
     * One point per score value, filled by setPower and drawn as small circles.
     */
    public final ArrayList<PointF> powerDots = new ArrayList<>();
    /**
     * 15dp in pixels; spaces labels from the outline and shifts the centre down by half of itself.
     */
    public final int labelOffset;
    /**
     * Six spoke tips in drawing order; the sixth repeats the first so polygons close at the top.
     * Stays null until setText.
     */
    public ArrayList<PointF> mPointFs;
    public final Paint mPaint;
    public final Path mPowerPath;
    public final Path mSecondPowerPath;
    public final PathMeasure mPathMeasure;
    public final Path mOutLinePath;
    /**
     * Scratch path reused for each centre-to-tip spoke while measuring.
     */
    public final Path mTempPath;
    /**
     * Label baseline positions, matched index for index with mText.
     */
    public ArrayList<PointF> mTextPointFs;
    public final int mFillColor;
    public final int mStrokeColor;
    public ArrayList<String> mText;
    /**
     * Measured pixel width of each label, rebuilt on every setText.
     */
    public final ArrayList<Float> mTextRectWidth;
    public float verticalMargin;
    public final DashPathEffect dashPathEffect;

    public CapableView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CapableView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mOutLinePath = new Path();
        this.mPowerPath = new Path();
        this.mSecondPowerPath = new Path();
        this.mTempPath = new Path();
        this.mPathMeasure = new PathMeasure();
        this.mStrokeColor = Color.parseColor("#FFFF9F9F");
        this.mFillColor = Color.parseColor("#80FFBE2C");
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mText = new ArrayList<>();
        // Dashes of 10px drawn, then a 10px gap.
        this.dashPathEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
        this.mTextPointFs = new ArrayList<>();
        this.labelOffset = dpToPx(15);
        this.mTextRectWidth = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, "context");
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setColor(this.mStrokeColor);
        // Labels are 12dp and verticalMargin is 14dp, both scaled by density.
        this.mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, getResources().getDisplayMetrics()));
        this.verticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, getResources().getDisplayMetrics());
    }

    public final int dpToPx(int dp) {
        return (int) ((dp * getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Draw order matters: outline first, then the filled score polygon over it, then the
        // dashed second set, then labels on top; the path effect is cleared after the dashed pass
        // so labels and later frames are not dashed.
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setColor(this.mStrokeColor);
        this.mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.mOutLinePath, this.mPaint);
        this.mPaint.setColor(this.mFillColor);
        this.mPaint.setStyle(Paint.Style.FILL);
        for (PointF dot : this.powerDots) {
            // Dots have a 2dp radius and use the fill colour.
            canvas.drawCircle(dot.x, dot.y, dpToPx(2), this.mPaint);
        }
        canvas.drawPath(this.mPowerPath, this.mPaint);
        this.mPaint.setColor(this.mStrokeColor);
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setPathEffect(this.dashPathEffect);
        canvas.drawPath(this.mSecondPowerPath, this.mPaint);
        this.mPaint.setPathEffect(null);
        this.mPaint.setStyle(Paint.Style.FILL);
        // Labels are drawn in opaque black.
        this.mPaint.setColor(Color.BLACK);
        // Label i is drawn at mTextPointFs[i], so that list needs an entry for every label.
        int index = 0;
        for (String text : this.mText) {
            PointF textPoint = this.mTextPointFs.get(index);
            Intrinsics.checkNotNullExpressionValue(textPoint, "mTextPointFs[i]");
            canvas.drawText(text, textPoint.x, textPoint.y, this.mPaint);
            index++;
        }
    }

    public final void setPower(CapablePowerData power) {
        Intrinsics.checkNotNullParameter(power, "power");
        // With no moveTo between spokes, the first tip is joined to this centre point, and close()
        // later returns to it.
        this.mPowerPath.moveTo(getWidth() / 2.0f, (getHeight() / 2.0f) + (this.labelOffset / 2.0f));
        Iterator<Float> valueIterator = power.values.iterator();
        int index = 0;
        while (valueIterator.hasNext()) {
            // Each value is a fraction of the spoke from centre to tip; value i uses tip i, so it
            // takes at most six values, one per tip.
            float fraction = valueIterator.next();
            ArrayList<PointF> points = this.mPointFs;
            if (points == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPointFs");
                throw null;
            }
            PointF vertex = points.get(index);
            Intrinsics.checkNotNullExpressionValue(vertex, "mPointFs[index]");
            this.mTempPath.reset();
            this.mTempPath.moveTo(getWidth() / 2.0f, (getHeight() / 2.0f) + (this.labelOffset / 2.0f));
            this.mTempPath.lineTo(vertex.x, vertex.y);
            this.mPathMeasure.setPath(this.mTempPath, false);
            float[] position = new float[2];
            // Example: a spoke 200px long with fraction 0.6 puts the dot 120px from the centre;
            // getPosTan pins distances outside 0 to length to the nearest end, so values above 1
            // stop at the tip.
            this.mPathMeasure.getPosTan(this.mPathMeasure.getLength() * fraction, position, null);
            this.powerDots.add(new PointF(position[0], position[1]));
            // With startWithMoveTo false no moveTo is added, so the segment ends in a line to the
            // scaled point and each point is joined to the previous one, forming one polygon.
            this.mPathMeasure.getSegment(0.0f, this.mPathMeasure.getLength() * fraction, this.mPowerPath, false);
            index++;
        }
        // Closes back to the centre; there is no invalidate here, so the shape appears on the next
        // redraw, such as the one setSecondPower requests.
        this.mPowerPath.close();
    }

    public final void setSecondPower(CapablePowerData power) {
        Intrinsics.checkNotNullParameter(power, "power");
        this.mSecondPowerPath.moveTo(getWidth() / 2.0f, (getHeight() / 2.0f) + (this.labelOffset / 2.0f));
        Iterator<Float> valueIterator = power.values.iterator();
        int index = 0;
        while (valueIterator.hasNext()) {
            float fraction = valueIterator.next();
            ArrayList<PointF> points = this.mPointFs;
            if (points == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPointFs");
                throw null;
            }
            PointF vertex = points.get(index);
            Intrinsics.checkNotNullExpressionValue(vertex, "mPointFs[index]");
            this.mTempPath.reset();
            this.mTempPath.moveTo(getWidth() / 2.0f, (getHeight() / 2.0f) + (this.labelOffset / 2.0f));
            this.mTempPath.lineTo(vertex.x, vertex.y);
            this.mPathMeasure.setPath(this.mTempPath, false);
            // Same spoke scaling as setPower, but without the dots.
            this.mPathMeasure.getSegment(0.0f, this.mPathMeasure.getLength() * fraction, this.mSecondPowerPath, false);
            index++;
        }
        this.mSecondPowerPath.close();
        invalidate();
    }

    public final void setText(ArrayList<String> texts) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        // Labels are appended rather than replaced, and at least five are needed because widths
        // and positions at indices 1 and 4 are read.
        this.mText.addAll(texts);
        this.mTextRectWidth.clear();
        for (String text : this.mText) {
            this.mTextRectWidth.add(this.mPaint.measureText(text));
        }
        Iterator<String> textIterator = this.mText.iterator();
        int textIndex = 0;
        while (textIterator.hasNext()) {
            textIterator.next();
            Float width = this.mTextRectWidth.get(textIndex);
            Intrinsics.checkNotNullExpressionValue(width, "textWidths[i]");
            float textWidth = width;
            // Positions by index: 0 centred at the top, 1 at the left and 4 at the right slightly
            // above mid-height, 2 and 3 on the bottom row; any index above 4 gets no position.
            if (textIndex != 0) {
                float offset = 0.0f;
                if (textIndex != 1) {
                    if (textIndex != 2) {
                        if (textIndex != 3) {
                            if (textIndex == 4) {
                                Float secondWidth = this.mTextRectWidth.get(1);
                                Intrinsics.checkNotNullExpressionValue(secondWidth, "textWidths[1]");
                                if (textWidth < secondWidth) {
                                    // Moves label 4 left when it is narrower than label 1. Example
                                    // with labelOffset 45: widths 40 and 60 give |40 - 60 - 22.5|
                                    // = 42.5, so x = width - 40 - 42.5.
                                    offset = Math.abs(textWidth - secondWidth - (this.labelOffset / 2.0f));
                                }
                                this.mTextPointFs.add(new PointF((getWidth() - textWidth) - offset, (getHeight() / 2.0f) - (getHeight() / 12.0f)));
                            }
                        } else {
                            this.mTextPointFs.add(new PointF((getWidth() * 5) / 6.0f - dpToPx(20), getHeight() - this.verticalMargin));
                        }
                    } else {
                        this.mTextPointFs.add(new PointF((getWidth() / 6.0f) - textWidth - this.labelOffset + dpToPx(30) + (this.labelOffset / 2.0f), getHeight() - this.verticalMargin));
                    }
                } else {
                    Float fifthWidth = this.mTextRectWidth.get(4);
                    Intrinsics.checkNotNullExpressionValue(fifthWidth, "textWidths[4]");
                    if (textWidth < fifthWidth) {
                        Float fifthWidthAgain = this.mTextRectWidth.get(4);
                        Intrinsics.checkNotNullExpressionValue(fifthWidthAgain, "textWidths[4]");
                        // Right-aligns label 1 within a column as wide as label 4: widths 40 and
                        // 60 give x = 20, so label 1 ends at 60; if label 1 is the wider one it
                        // starts at 0.
                        offset = Math.abs(textWidth - fifthWidthAgain);
                    }
                    this.mTextPointFs.add(new PointF(offset, (getHeight() / 2.0f) - (getHeight() / 12.0f)));
                }
            } else {
                this.mTextPointFs.add(new PointF((getWidth() / 2.0f) - (textWidth / 2), this.verticalMargin + (this.labelOffset / 2.0f)));
            }
            textIndex++;
        }
        // Tips 0 and 5 sit at top centre below the top label, 1 and 4 inward of the side labels
        // slightly above mid-height, and 2 and 3 on a row labelOffset above the bottom labels,
        // with x taken from label 1's and label 4's positions and widths shifted by labelOffset
        // and 20dp.
        PointF[] vertices = new PointF[6];
        vertices[0] = new PointF(getWidth() / 2.0f, this.labelOffset + this.verticalMargin);
        vertices[1] = new PointF(this.mPaint.measureText(this.mText.get(1)) + (this.labelOffset / 2.0f), (getHeight() / 2.0f) - (getHeight() / 11.0f));
        float secondTextX = this.mTextPointFs.get(1).x;
        Float secondTextWidth = this.mTextRectWidth.get(1);
        Intrinsics.checkNotNullExpressionValue(secondTextWidth, "textWidths[1]");
        vertices[2] = new PointF(secondTextX + secondTextWidth + this.labelOffset + dpToPx(20), (getHeight() - this.verticalMargin) - this.labelOffset);
        vertices[3] = new PointF(this.mTextPointFs.get(4).x - this.labelOffset - dpToPx(20), (getHeight() - this.verticalMargin) - this.labelOffset);
        vertices[4] = new PointF((getWidth() - this.mPaint.measureText(this.mText.get(4))) - this.labelOffset, (getHeight() / 2.0f) - (getHeight() / 11.0f));
        vertices[5] = new PointF(getWidth() / 2.0f, this.verticalMargin + this.labelOffset);
        ArrayList<PointF> pointList = CollectionsKt.arrayListOf(vertices);
        this.mPointFs = pointList;
        int index = 0;
        // Outline polygon through all six tips; since the sixth equals the first it closes without
        // close().
        for (PointF vertex : pointList) {
            if (index == 0) {
                this.mOutLinePath.moveTo(vertex.x, vertex.y);
            } else {
                this.mOutLinePath.lineTo(vertex.x, vertex.y);
            }
            index++;
        }
        ArrayList<PointF> points = this.mPointFs;
        if (points == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPointFs");
            throw null;
        }
        // Then one spoke from the centre to each tip, each as its own subpath.
        for (PointF point : points) {
            this.mOutLinePath.moveTo(getWidth() / 2.0f, (getHeight() / 2.0f) + (this.labelOffset / 2.0f));
            this.mOutLinePath.lineTo(point.x, point.y);
        }
    }

    /**
     * Six score fractions, one per spoke tip.
     */
    public static final class CapablePowerData {

        public final ArrayList<Float> values;

        // Each set bit in defaultsMask replaces the matching value with its default.
        public CapablePowerData(float first, float second, float third, float fourth, float fifth, float sixth, int defaultsMask) {
            if ((defaultsMask & 1) != 0) {
                first = 0.8f;
            }
            if ((defaultsMask & 2) != 0) {
                second = 0.6f;
            }
            if ((defaultsMask & 4) != 0) {
                third = 0.5f;
            }
            if ((defaultsMask & 8) != 0) {
                fourth = 1.0f;
            }
            if ((defaultsMask & 16) != 0) {
                fifth = 0.7f;
            }
            if ((defaultsMask & 32) != 0) {
                // The sixth default copies first after first's own default has been applied, so
                // the closing tip matches the first. Example: mask 33 with 0.2 for every argument
                // gives 0.8, 0.2, 0.2, 0.2, 0.2, 0.8.
                sixth = first;
            }
            this.values = CollectionsKt.arrayListOf(new Float[]{first, second, third, fourth, fifth, sixth});
        }
    }
}

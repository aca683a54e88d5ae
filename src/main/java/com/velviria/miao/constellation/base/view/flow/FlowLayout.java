/*
 * ViewGroup that places children left to right and wraps to a new row when the next child, margins
 * included, would pass the width inside the padding. onMeasure walks the children once to find the
 * widest row and the sum of row heights. onLayout repeats the same wrap test, storing each row's
 * views, height and width in lines, lineHeights and lineWidths, and then places the rows top-down.
 * gravity picks left (-1), center (0) or right (1) alignment for each row, and singleLine stops at
 * the first child that does not fit. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.velviria.miao.constellation.base.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.velviria.miao.constellation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt at the start of every onLayout; the three row lists are filled in step, one entry
     * per row.
     */
    public List<List<View>> lines = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    /**
     * Scratch row reused by both loops in onLayout.
     */
    public List<View> currentLine = new ArrayList<>();
    public int gravity;
    public boolean singleLine;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Without the attribute, gravity is -1, which means left alignment.
        gravity = typedArray.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        singleLine = typedArray.getBoolean(R.styleable.TagFlowLayout_single_line, false);
        // In RTL locales the alignment is flipped. Left (-1) becomes right (1), right becomes
        // left, and center stays.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            ViewCompat.LAYOUT_DIRECTION_RTL) {
            if (gravity == -1) {
                gravity = 1;
            } else if (gravity == 1) {
                gravity = -1;
            }
        }
        typedArray.recycle();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * 测量宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int w = 0;
        int h = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still closes the open row, or its width and height would be
                // left out of w and h.
                if (i == childCount - 1) {
                    w = Math.max(lineWidth, w);
                    h += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + childLp.leftMargin + childLp.rightMargin;
            int childHeight = child.getMeasuredHeight() + childLp.topMargin + childLp.bottomMargin;
            // Example: inner width 300, row already 250 wide, child 80 with margins; 330 > 300, so
            // the row is closed into h and a new row starts 80 wide with the child's height.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                if (singleLine) {
                    w = Math.max(lineWidth, w);
                    h += lineHeight;
                    // Children after this one are not measured in this pass, and only the first
                    // row counts toward w and h.
                    break;
                }
                w = Math.max(w, lineWidth);
                lineWidth = childWidth;
                h += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // After the last child the open row has no later wrap to close it, so it is added
            // here.
            if (i == childCount - 1) {
                w = Math.max(lineWidth, w);
                h += lineHeight;
            }
        }
        // MeasureSpec.EXACTLY对应布局文件中的具体数值和match_parent属性，直接使用父容器给出的尺寸；
        // 否则使用测量出的内容尺寸加上内边距
        w = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : w + getPaddingLeft() + getPaddingRight();
        h = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : h + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(w, h);
    }

    /**
     * 重写onlayout
     * 各个元素的布局
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same wrap test as onMeasure, so rows here match the measured ones.
            if (childWidth + lineWidth + childLp.leftMargin + childLp.rightMargin > width -
                getPaddingLeft() - getPaddingRight()) {
                // 换行; a single line ends here, as in onMeasure
                if (singleLine) break;
                lineHeights.add(lineHeight);
                // The list object itself is stored, so a new one is made for the next row instead
                // of clearing it.
                lines.add(currentLine);
                lineWidths.add(lineWidth);
                lineWidth = 0;
                lineHeight = childHeight + childLp.topMargin + childLp.bottomMargin;
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + childLp.leftMargin + childLp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + childLp.topMargin + childLp
                .bottomMargin);
            currentLine.add(child);
        }
        // The open row is stored after the loop; with no visible children, lines still holds one
        // empty row.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        // 设置子View位置
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            switch (gravity) {
                case -1:// 默认方向左
                    left = getPaddingLeft();
                    break;
                case 0:
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    // Example: width 400, line 200, padding 10 on each side, so the line starts at
                    // 190 and ends at 390, the right padding edge. Children are placed in reverse
                    // order.
                    left = width - lineWidth - getPaddingRight();
                    // Reverses the stored row in place; it is rebuilt on the next layout.
                    Collections.reverse(currentLine);
                    break;
                default:
                    break;
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();

                // Each child's box starts after its left margin, and left then moves past its
                // width and both margins.
                int childLeft = left + childLp.leftMargin;
                int childTop = top + childLp.topMargin;
                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + child.getMeasuredHeight();
                child.layout(childLeft, childTop, childRight, childBottom);

                left += child.getMeasuredWidth() + childLp.leftMargin + childLp.rightMargin;
            }
            // Rows stack by the tallest child height of each row, margins included.
            top += lineHeight;
        }
    }

    /**
     * 设置是否单行显示
     */
    public void setSingleLine(boolean singleLine) {
        // No layout is requested here, so the change shows on the next measure and layout.
        this.singleLine = singleLine;
    }
}

/*
 * A flow layout. onMeasure and onLayout walk the visible children with the same wrapping rule, so
 * the measured size matches the positions later laid out. A child joins the current line unless
 * that line already holds something and the child would overflow it. A line is as tall as its
 * tallest child. No spacing or gravity is added, and GONE children take no room.
 */
package fall.out.bbb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps onto a new line where the next child no longer
 * fits.
 */
public class AutoNewLineLayout extends ViewGroup {

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No extra relayout call is needed, because addView already requests layout.
     */
    public void addChildView(View child) {
        addView(child);
    }

    /**
     * invalidate also forces a redraw when the size comes out unchanged.
     */
    public void requestRelayout() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width nothing ever wraps, so all children stay on one line.
        int maxLineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The lineWidth > 0 test puts a child wider than the whole line on a line of its own,
            // rather than leaving an empty line before it. For example, with a max of 100 and
            // children 60, 50, 30: 60 fits, 50 wraps because 110 > 100, and 30 joins it at 80.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxLineWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        // Adds the last line's height, which the loop never closes.
        height += lineHeight;
        // resolveSize takes an EXACTLY size as given and caps the content size at an AT_MOST size.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is computed in the view's own coordinates, hence r - l.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Mirrors the measure rule, with x counted from the left padding, so the first child
            // on a line is placed even if it overflows.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}

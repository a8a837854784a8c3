/*
 * Checks that AutoNewLineLayout places children left to right and wraps a child onto a new row
 * once it would pass the width allowed by measure.
 */
package fall.out.bbb.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoNewLineLayoutTest {

    @Test
    public void childrenThatNoLongerFitWrapOntoANewLine() {
        AutoNewLineLayout layout = new AutoNewLineLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++) {
            View child = new View(RuntimeEnvironment.getApplication());
            child.setLayoutParams(new ViewGroup.LayoutParams(100, 20 + i));
            layout.addChildView(child);
        }
        // Three children 100 wide in at most 250: the first two fill 200, and the third would
        // reach 300, so it starts row two.
        layout.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        // The measured width is the widest row, 200, not the 250 allowed.
        assertEquals(200, layout.getMeasuredWidth());
        // Each row is as tall as its tallest child: row one holds heights 20 and 21, so 21, and
        // row two holds 22.
        assertEquals(21 + 22, layout.getMeasuredHeight());
        assertEquals(100, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(1).getTop());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(21, layout.getChildAt(2).getTop());
    }
}

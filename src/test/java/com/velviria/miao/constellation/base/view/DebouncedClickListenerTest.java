/*
 * Checks that ClickAction runs its action once for two immediate clicks and again once its last
 * click time is moved back.
 */
package com.velviria.miao.constellation.base.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velviria.miao.constellation.base.ext.ClickAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void clicksWithinTheIntervalAreDropped() {
        int[] runs = {0};
        ClickAction listener = new ClickAction(v -> { runs[0]++; return null; });
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, runs[0]);
        // Shifting lastClickTime 500 ms into the past replaces sleeping, so this passes only while
        // the debounce interval is at most 500 ms.
        listener.lastClickTime -= 500;
        listener.onClick(view);
        assertEquals(2, runs[0]);
    }
}

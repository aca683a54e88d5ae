/*
 * Robolectric tests of AppToolsKt.checkResponse: which codes it passes, that a failing code shows
 * its message as a toast, and that only 1007 and 1010 of the failing codes reach the static
 * ErrorCodeHandlers.handler.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velviria.miao.constellation.base.model.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import response.ErrorCodeHandlers;

@RunWith(RobolectricTestRunner.class)
public class AppToolsKtTest {

    @Test
    public void checkResponsePassesOnlySuccessCodes() {
        assertTrue(AppToolsKt.checkResponse(new BaseResp<>(200, "", null)));
        assertTrue(AppToolsKt.checkResponse(new BaseResp<>(1, "", null)));
        // A failing code returns false, and its message is expected as the latest toast.
        assertFalse(AppToolsKt.checkResponse(new BaseResp<>(500, "server busy", null)));
        assertEquals("server busy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkResponseHandsExpiredLoginToTheHandler() {
        // A single-element array lets the lambda count calls, since a Java lambda can capture only
        // effectively final locals.
        int[] handled = {0};
        ErrorCodeHandlers.handler = () -> handled[0]++;
        try {
            assertFalse(AppToolsKt.checkResponse(new BaseResp<>(1007, "", null)));
            assertFalse(AppToolsKt.checkResponse(new BaseResp<>(1010, "", null)));
            // 1008 also fails but must not reach the handler, so the count below is 2 and not 3.
            assertFalse(AppToolsKt.checkResponse(new BaseResp<>(1008, "", null)));
        } finally {
            // The handler is reset in finally, so a failed assertion doesn't leave the static slot
            // set for later tests.
            ErrorCodeHandlers.handler = null;
        }
        assertEquals(2, handled[0]);
    }
}

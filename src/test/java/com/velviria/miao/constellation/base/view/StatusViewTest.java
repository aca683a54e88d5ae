/*
 * Tests StatusView's state switching. Each show call sets getViewStatus and leaves only the
 * matching view visible. A second test checks that after the view is removed from and re-added to
 * its parent, showing a state again puts that state's view back under the StatusView.
 */
package com.velviria.miao.constellation.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.miao.constellation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusViewTest {

    @Test
    public void eachStateShowsOnlyItsView() {
        StatusView status = new StatusView(RuntimeEnvironment.getApplication(), null);
        View content = new View(status.getContext());
        // This plain child counts as the content that showContent makes visible again.
        status.addView(content);

        status.showLoading();
        // The status numbers used here are content 0, loading 1 and empty 2; error is checked only
        // against STATUS_ERROR.
        assertEquals(1, status.getViewStatus());
        assertEquals(View.VISIBLE, status.loadingView.getVisibility());

        // Each later step also checks that the previous state's view became GONE.
        status.showEmpty(R.layout.base_empty_view, StatusView.MATCH_PARENT_PARAMS, "");
        assertEquals(2, status.getViewStatus());
        assertEquals(View.VISIBLE, status.emptyView.getVisibility());
        assertEquals(View.GONE, status.loadingView.getVisibility());

        status.showError();
        assertEquals(StatusView.STATUS_ERROR, status.getViewStatus());
        assertEquals(View.VISIBLE, status.errorView.getVisibility());
        assertEquals(View.GONE, status.emptyView.getVisibility());

        status.showContent();
        assertEquals(0, status.getViewStatus());
        // showContent hides all three state views, not only the one shown last.
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, status.loadingView.getVisibility());
        assertEquals(View.GONE, status.emptyView.getVisibility());
        assertEquals(View.GONE, status.errorView.getVisibility());
    }

    @Test
    public void stateViewsComeBackAfterReattach() {
        // A real Activity gives the view a window to detach from and re-attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusView status = new StatusView(activity, null);
        activity.setContentView(status);
        status.showLoading();
        status.showEmpty(R.layout.base_empty_view, StatusView.MATCH_PARENT_PARAMS, "");
        ViewGroup parent = (ViewGroup) status.getParent();
        // After this detach and re-attach, showing a state again must make StatusView the parent
        // of that state's view, as the getParent() checks require.
        parent.removeView(status);
        parent.addView(status);

        status.showLoading();
        assertEquals(status, status.loadingView.getParent());
        status.showEmpty(R.layout.base_empty_view, StatusView.MATCH_PARENT_PARAMS, "");
        assertEquals(status, status.emptyView.getParent());
        assertEquals(View.VISIBLE, status.emptyView.getVisibility());
    }
}

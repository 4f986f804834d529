/*
 * Checks ViewAllShortsActivity without a backend. The grid has two columns and the details stay
 * hidden, and a pull to refresh resets the page count to 1 and stops the spinner.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ViewAllShortsTest {

    @Test public void gridPullsToRefreshFromTheFirstPage() {
        ViewAllShortsActivity activity = Robolectric.buildActivity(ViewAllShortsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.detailsLayout).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.shortsRecyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The count is set to 3 first so that the reset to 1 can be seen.
        activity.setCount("3");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // The pull's spinner animation ends by calling the refresh listener; Robolectric draws no
        // animation frames, so the listener the screen set is called as that animation end would.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
        assertEquals("1", activity.getCount());
        // The refresh has to clear the spinner itself, since nothing else in the test stops it.
        assertFalse(refresh.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.detailsLayout).getVisibility());
    }
}

/*
 * Runs SearchResultActivity against a per-test backend that holds a guest session. search builds
 * the screen with a keyword and the submit flag set, and results unwraps the list's adapter.
 * Results arrive after the build returns, so every check first polls with await. The tests cover a
 * keyword with matches, a keyword with none, and loading a second page.
 */
package com.almemex.ds2.activity.search;

import static com.almemex.ds2.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.TestBackend;
import com.almemex.ds2.adapter.SearchResultAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.banner.prefs.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** SearchResultActivity asks the replacement backend for a keyword's videos and pages through them. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
        State.Session session = TestBackend.issueGuestSession(backend);
    }

    @After
    public void stopBackend() {
        TestBackend.stop(backend);
    }

    private static SearchResultActivity search(String keyword) {
        Intent intent = new Intent(DS2Application.getInstance(), SearchResultActivity.class)
                .putExtra(SearchResultActivity.EXTRA_KEYWORD, keyword)
                .putExtra(SearchResultActivity.EXTRA_SUBMIT_SEARCH, true);
        // Because EXTRA_SUBMIT_SEARCH is set, the search runs once the activity is set up. The
        // tests wait on the adapter rather than expect results at build time.
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private static SearchResultAdapter results(SearchResultActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.search_result_list);
        // Once a ListView has header or footer views it wraps its adapter in a
        // HeaderViewListAdapter, so the cast unwraps it to reach the SearchResultAdapter.
        return (SearchResultAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void keywordListsItsVideosAndIsKeptAndRecorded() throws Exception {
        SearchResultActivity activity = search("回家");
        SearchResultAdapter adapter = results(activity);
        // await polls until the condition holds. Only after the first rows arrive can the exact
        // count be checked without racing the load.
        await(() -> adapter.getCount() > 0);

        // The seed data gives four videos for this keyword, and every title must contain the
        // keyword itself.
        assertEquals(4, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            assertTrue(adapter.getItem(i).getVideoTitle().contains("回家"));
        }
        // The history is kept as a JSON array string under SEARCH_HISTORY_KEY, so a single search
        // gives a one-element array.
        assertEquals("[\"回家\"]", PreferenceUtils.getString(SearchResultActivity.SEARCH_HISTORY_KEY));
        // Polled, because the backend may record the search after the list has already filled. It
        // must count exactly one search, not one per request.
        await(() -> backend.state.searchCount("回家") == 1);
    }

    @Test
    public void noResultShowsTheEmptyState() throws Exception {
        SearchResultActivity activity = search("潜水艇");
        TextView hint = (TextView) activity.findViewById(R.id.search_result_hint);
        // The hint turning visible is the only sign that the empty answer came back. Its text must
        // also quote the keyword.
        await(() -> hint.getVisibility() == View.VISIBLE);

        assertEquals(0, results(activity).getCount());
        assertTrue(hint.getText().toString().contains("潜水艇"));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        SearchResultActivity activity = search("的");
        SearchResultAdapter adapter = results(activity);
        await(() -> adapter.getCount() > 0);
        // A keyword found in many titles fills a first page of 10 rows. onListLoadMore must append
        // the next page, which here brings one more row, giving 11.
        assertEquals(10, adapter.getCount());

        activity.onListLoadMore();
        await(() -> adapter.getCount() > 10);
        assertEquals(11, adapter.getCount());
    }
}

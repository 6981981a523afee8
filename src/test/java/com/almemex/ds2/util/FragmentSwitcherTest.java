/*
 * Checks that FragmentSwitcher adds several fragments in one call and that switching shows the
 * chosen one while hiding the rest. The switcher is a shared singleton, so the test clears it and
 * points it at the activity's content container and fragment manager before use.
 */
package com.almemex.ds2.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FragmentSwitcher adds fragments to a screen and switches between them. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSwitcherTest {

    @Test
    public void fragmentsAddedTogetherAreShownBySwitchFragment() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        FragmentSwitcher switcher = FragmentSwitcher.getInstance();
        // The singleton may still hold fragments from other tests.
        switcher.clearFragments();
        switcher.setContentId(android.R.id.content);
        switcher.setFragmentManager(fm);

        switcher.addFragments(fm, android.R.id.content, first, second);
        // Fragment transactions are committed asynchronously, so each step is flushed before its
        // result is checked.
        fm.executePendingTransactions();
        switcher.switchFragment(second);
        fm.executePendingTransactions();

        assertTrue(switcher.containsFragment(first));
        assertTrue(first.isHidden());
        assertFalse(second.isHidden());
    }
}

package com.almemex.ds2.activity.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.almemex.ds2.app.DS2Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WellComeActivityTest {

    @Test
    public void applicationIsCreatedAndLauncherResumes() {
        assertSame(RuntimeEnvironment.getApplication(), DS2Application.getInstance());

        WellComeActivity activity = Robolectric.buildActivity(WellComeActivity.class)
                .create().start().resume().visible().get();
        assertNotNull(activity.getWindow().getDecorView());
    }
}

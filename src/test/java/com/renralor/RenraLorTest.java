/*
 * Checks the RenraLor launcher activity and its wrapper hooks under Robolectric. Launching sets
 * the static activity references, and registered BaseWrapper instances receive activity callbacks
 * until destroy clears them. A second launcher relaunches the task, and EmptyActivity closes
 * straight away. RecordingWrapper logs each callback it gets so the order and count can be
 * compared as one string.
 */
package com.renralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RenraLorTest {

    /**
     * Records only result, save, stop and destroy; other callbacks such as pause leave no trace,
     * which is why the expected list has four entries.
     */
    static class RecordingWrapper extends BaseWrapper {
        final List<String> calls = new ArrayList<String>();

        @Override
        protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            calls.add("result " + requestCode + " " + resultCode);
            return false;
        }

        @Override
        protected boolean onSaveInstanceState(Bundle saveInstanceState) {
            calls.add("save");
            return false;
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }
    }

    @Before
    public void reset() {
        // currentActivity is static; clearing it makes each test's launcher the first one.
        RenraLor.currentActivity = null;
    }

    @Test
    public void launcherSetsActivityAndDispatchesToEveryWrapperOnce() {
        ActivityController<RenraLor> controller = Robolectric.buildActivity(RenraLor.class).setup();
        RenraLor activity = controller.get();
        assertSame(activity, BaseWrapper.mActivity);
        assertSame(activity, RenraLor.currentActivity);

        RecordingWrapper wrapper = new RecordingWrapper();
        BaseWrapper.cmRegisterWrapper(wrapper);
        // Registering the same wrapper twice must still deliver each callback once.
        BaseWrapper.cmRegisterWrapper(wrapper);

        Intent request = new Intent(activity, EmptyActivity.class);
        activity.startActivityForResult(request, 5);
        // The request code 5 and result code 7 come back to the wrapper as result 5 7.
        shadowOf(activity).receiveResult(request, 7, null);
        controller.saveInstanceState(new Bundle()).pause().stop().destroy();
        assertEquals("[result 5 7, save, stop, destroy]", wrapper.calls.toString());

        // destroy cleared the list: nothing reaches the wrapper any more
        BaseWrapper.cmOnStop();
        // The size stays 4, so cmOnStop found no registered wrappers.
        assertEquals(4, wrapper.calls.size());
    }

    @Test
    public void secondLauncherRestartsTheTask() {
        RenraLor first = Robolectric.buildActivity(RenraLor.class).setup().get();
        RenraLor second = Robolectric.buildActivity(RenraLor.class).setup().get();
        // The first launcher stays registered; the second does not replace it and instead starts
        // RenraLor again in a new, cleared task.
        assertSame(first, BaseWrapper.mActivity);
        Intent restart = shadowOf(second).getNextStartedActivity();
        assertEquals(RenraLor.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void emptyActivityFinishesAtOnce() {
        RenraLor activity = Robolectric.buildActivity(RenraLor.class).setup().get();
        activity.CallEmptyActivity();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), started.getComponent().getClassName());
        // Only create is run, so finishing is set from onCreate itself.
        assertTrue(Robolectric.buildActivity(EmptyActivity.class, started).create().get().isFinishing());
    }
}

package com.dramelin.os.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dramelin.os.android.R;
import com.dramelin.os.android.service.BackgroundServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsMessage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        assertEquals("Initializing…", ((TextView) activity.findViewById(R.id.text_view)).getText().toString());
    }

    @Test
    public void startWithService() {
        Application app = RuntimeEnvironment.getApplication();
        BackgroundServices service = Robolectric.buildService(BackgroundServices.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundServices.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(null, activity.findViewById(R.id.text_view));
        service.onDestroy();
    }
}

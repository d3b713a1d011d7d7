/*
 * Sends one UmengEvent from a Robolectric activity, initialising the application before the
 * activity, with the event name and message read from system properties.
 */
package org.garlebex.umeng;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the app's part; README.md gives the command. */
@RunWith(RobolectricTestRunner.class)
public class UmengEventExample {
    @Test
    public void sendEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(activity.getApplication());
        UmengEvent.initActivity(activity);
        // A property that was not set reaches setEvent as null.
        UmengEvent.setEvent(System.getProperty("event"), System.getProperty("msg"));
    }
}

/*
 * Checks UmengEvent against the Umeng SDK running under Robolectric, judging results by the SDK's
 * init state and by log lines captured through ShadowLog. Every test starts from the same
 * initApplication call with logging on, so event tests only call setEvent and search the log.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {
    // The SDK keeps its first init for the whole sandbox: every test inits alike.
    @Before
    public void initApplication() {
        UmengEvent.isShowLog = true;
        UmengEvent.app_key = "test_key";
        UmengEvent.channel = "test_channel";
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void initApplicationInitialisesUmengWithKeyAndChannel() {
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("test_key", UMConfigure.sAppkey);
        assertEquals("test_channel", UMConfigure.sChannel);
    }

    @Test
    public void initActivityGivesEventsTheirContext() {
        // A null activity leaves setEvent without a context, which the SDK reports under the
        // MobclickAgent tag.
        UmengEvent.initActivity(null);
        UmengEvent.setEvent("level_start", "{\"level\":3}");
        assertTrue(logged("MobclickAgent", "context is null in onEventNoCheck"));
        // Clearing keeps the first call's message from satisfying the second check.
        ShadowLog.clear();
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).setup().get());
        UmengEvent.setEvent("level_start", "{\"level\":3}");
        assertFalse(logged("MobclickAgent", "context is null in onEventNoCheck"));
    }

    @Test
    public void setEventSendsJsonValuesAsText() {
        UmengEvent.setEvent("level_start", "{\"level\":3,\"name\":\"forest\",\"ok\":true}");
        assertTrue(logged("UMENG_EVENT", "eventInfo:{level=3, name=forest, ok=true}"));
    }

    @Test
    public void setEventWithMalformedMsgSendsEmptyMap() {
        // Text that is not JSON yields an empty map, which the SDK also warns about under UMLog.
        UmengEvent.setEvent("level_start", "not json");
        assertTrue(logged("UMENG_EVENT", "eventInfo:{}"));
        assertTrue(logged("UMLog", "事件属性集合map没有加入K-V值"));
    }

    private static boolean logged(String tag, String text) {
        // Matches a substring against every entry under the tag since the sandbox started or the
        // last clear.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}

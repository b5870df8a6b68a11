package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.view.activity.LoadingAct;
import com.selmenix.zhejiangyunwei.view.activity.LoginAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;

import java.time.Duration;

import org.junit.Test;

public class AccountJobsTest extends JobTestBase {

    /** A1: the splash opens the login screen after 3.5 s. */
    @Test
    public void splashOpensLoginAfterDelay() {
        LoadingAct splash = open(LoadingAct.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(null, shadowOf(splash.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginAct login = next(LoginAct.class);
        assertNotNull(fragment(login));
    }

    /** A2: a right password logs in and opens home. */
    @Test
    public void loginOpensHome() {
        MainAct home = login();
        assertNotNull(fragment(home));
    }
}

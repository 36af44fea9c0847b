package com.app.simon.jygou;

import android.app.Activity;

import com.app.simon.jygou.view.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in, then the launcher under Robolectric; prints the screen
 * the app reached. With -Dstart.user and -Dstart.password it logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + AppHost.backend().getBaseUrl());
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = AppHost.next();
        String user = System.getProperty("start.user");
        if (user != null) {
            screen = AppHost.login(screen, user, System.getProperty("start.password", ""));
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing:\n"
                + AppHost.screen(screen.getWindow().getDecorView()));
    }
}

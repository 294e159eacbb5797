package com.belrino.securelinevpn.vpnproxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The README's start command: boots the app under Robolectric as Android would (MyApplication, then the manifest's
 * launcher activity) against the backend stand-in, acts as the user (taps Start when it shows) and prints each
 * screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /**
     * The same key goes to the server and into preferences, so the stored key matches the
     * server's.
     */
    static final String SERVER_KEY = "launcher-server-key";

    @Test
    public void start() throws Exception {
        // The data path is relative, so it resolves against the working directory; run from the
        // project root.
        BackendServer.start(new File("stubs/backend/data"), BackendServer.PORT, "YOUR_DECRYPTION_KEY", SERVER_KEY);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        // Android creates the manifest's providers at start; Robolectric leaves that to the caller.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // As after an earlier run: the server key is already stored.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Key", SERVER_KEY).commit();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = null;
        Activity current = null;
        String shown = "";
        // At most 600 ticks of 100 ms looper time each, about 60 s in all; the run ends early once
        // the main screen shows after tick 400.
        for (int tick = 0; tick < 600 && !(current instanceof MainActivity_ma && tick > 400); tick++) {
            if (intent != null) {
                // As Android does: the screen left behind is paused and stopped, and destroyed once finished.
                if (controller != null) controller.pause().stop();
                // controller still refers to the previous screen here.
                if (current != null && current.isFinishing()) controller.destroy();
                Class<?> cls = Class.forName(intent.getComponent().getClassName());
                controller = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
                current = controller.get();
            }
            // The real sleep gives background threads, such as network calls, time to progress,
            // while idleFor advances the looper clock.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String screen = current.getClass().getSimpleName() + ": "
                    + String.join(" | ", texts(current.getWindow().getDecorView(), new ArrayList<>()));
            // A screen is printed only when its text changes.
            if (!screen.equals(shown)) {
                System.out.println("== " + screen);
                shown = screen;
            }
            View start = current.findViewById(R.id.startbtn);
            // Start is tapped every 50 ticks (ticks 49, 99, ...), about 5 s of looper time apart,
            // for as long as it is visible.
            if (start != null && start.isShown() && tick % 50 == 49) {
                System.out.println("-- tap Start");
                start.performClick();
            }
            // A null here keeps the current screen for the next tick.
            intent = shadowOf(app).getNextStartedActivity();
        }
        BackendServer.stop();
    }

    static List<String> texts(View view, List<String> out) {
        // Buttons extend TextView, so their labels are included; only visible, non-empty texts are
        // collected.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}

package com.example.emptyactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher does: the manifest's launcher entry (the
 * splash), then, after 5 s, what it opens (the menu), and prints what each shows. Not a test: the
 * README's start runs it, with the league stand-in up, through mvn process-test-classes exec:exec@start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Screens.startProviders();
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ImageView logo = splash.findViewById(R.id.imageView2);
        System.out.println(app.getString(R.string.app_name) + " started: " + splash.getLocalClassName()
                + " shows its logo" + (logo.getDrawable() != null ? "" : " (missing)"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity menu = Screens.start(shadowOf(splash).getNextStartedActivity());
        System.out.println("After 5 s: " + menu.getLocalClassName() + (splash.isFinishing() ? ", the splash closed" : "")
                + ". Its menu:");
        Menu options = Screens.optionsMenu(menu);
        for (int i = 0; i < options.size(); i++) {
            System.out.println("  " + options.getItem(i).getTitle());
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

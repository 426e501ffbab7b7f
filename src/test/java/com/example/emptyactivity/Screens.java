package com.example.emptyactivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.squareup.picasso.PicassoProvider;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the tests and the start share: the host's part (the content provider Android creates when
 * the app starts, the options menu AppCompat would show) and waiting for the league stand-in.
 */
final class Screens {
    private Screens() {
    }

    /** Android creates the manifest's providers when the app starts; Robolectric does not. */
    static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.emptyactivity.com.squareup.picasso");
    }

    /** The options menu as the activity fills it; AppCompat keeps its own out of Robolectric's sight. */
    static Menu optionsMenu(Activity activity) {
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Opens the screen that a menu entry starts, as a user does from the menu. */
    static Activity fromMenu(int itemId) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        MenuItem item = optionsMenu(menu).findItem(itemId);
        assertNotNull("menu_main has the entry", item);
        assertTrue(menu.onOptionsItemSelected(item));
        return start(shadowOf(menu).getNextStartedActivity());
    }

    /** Starts the activity an intent names, through its whole start-up. */
    static Activity start(Intent intent) {
        assertNotNull("an activity was started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread until the answer from the stand-in has been shown. */
    static void await(BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 15000;
        while (!shown.getAsBoolean()) {
            assertTrue("shown in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static ViewGroup container(Activity activity) {
        return activity.findViewById(R.id.avvisiContainer);
    }

    /** The text of a screen's view. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The part of a text that its one span of that kind covers. */
    static String spanned(CharSequence text, Class<?> kind) {
        Spanned spans = (Spanned) text;
        Object span = spans.getSpans(0, text.length(), kind)[0];
        return text.subSequence(spans.getSpanStart(span), spans.getSpanEnd(span)).toString();
    }

    /** The text of the child at index of a container. */
    static String text(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        return ((TextView) child).getText().toString();
    }

    /** Points the app's https calls at another proxy port, as -Dhttps.proxyPort does. */
    static void useProxyPort(String port) {
        System.setProperty("https.proxyPort", port);
    }

    /** A port that nothing listens on: the league's server down. */
    static String closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return String.valueOf(socket.getLocalPort());
        }
    }
}

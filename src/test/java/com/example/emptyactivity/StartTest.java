/*
 * Checks the launch path and the menu. The launcher intent must resolve to the splash, which fades
 * its logo in and, five seconds after onCreate, starts the menu and finishes. The menu's entries
 * must each start their own screen, and exit must ask first and finish only on yes. Robolectric's
 * main looper is paused, so the tests move time on themselves with idleFor and idle.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The splash from the launcher entry, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashFadesTheLogoInAndOpensTheMenuAfterFiveSeconds() {
        // The package manager resolves this from the manifest's launcher intent filter.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.emptyactivity");
        assertEquals(SpashActivity.class.getName(), launch.getComponent().getClassName());
        // Taken before create so that the five seconds are measured from onCreate.
        long created = SystemClock.uptimeMillis();
        // Only create() runs here, so the logo and its animation set in onCreate can be checked
        // before the rest of the start-up.
        ActivityController<SpashActivity> controller = Robolectric.buildActivity(SpashActivity.class, launch).create();
        SpashActivity splash = controller.get();
        ImageView logo = splash.findViewById(R.id.imageView2);
        assertNotNull(logo.getDrawable());
        assertTrue("fading in", logo.getAnimation() instanceof AlphaAnimation);
        // Completes the start-up the system would give the splash before the clock is moved on.
        controller.start().resume().visible();

        // The logo's animation moves the clock on; the 5 s count from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4900 - SystemClock.uptimeMillis()));
        // At 100 ms short of the deadline nothing has been started and the splash is still open.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms passes the deadline: 4900 + 200 = 5100 ms after onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuHasEveryEntryAndEachStartsItsScreen() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Menu options = Screens.optionsMenu(menu);
        // 14 entries: the 13 screens checked below plus exit.
        assertEquals(14, options.size());
        Object[][] entries = {
                {R.id.action_avvisi, AvvisiActivity.class},
                {R.id.action_incontri, IncontriActivity.class},
                {R.id.action_giornata_incontri, GiornataActivity.class},
                {R.id.action_marcatori, MarcatoriActivity.class},
                {R.id.action_classifica_lite, ClassificaLiteActivity.class},
                {R.id.action_squadre, SquadreActivity.class},
                {R.id.action_classifica_arbitri, ClassificaArbitriActivity.class},
                {R.id.action_classifica_rank, ClassificaRankActivity.class},
                {R.id.action_elenco_espulsi, ElencoEspulsiActivity.class},
                {R.id.action_elenco_ammoniti, ElencoAmmonitiActivity.class},
                {R.id.action_elenco_diffidati, ElencoDiffidatiActivity.class},
                {R.id.action_albo_stagioni, AlboStagioniActivity.class},
                {R.id.action_albo_clausura, AlboClausuraActivity.class},
        };
        for (Object[] entry : entries) {
            // onOptionsItemSelected returns true when the activity handled the item.
            assertTrue(menu.onOptionsItemSelected(options.findItem((int) entry[0])));
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the one its click started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        // Null here shows no click started more than one activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void exitAsksFirstAndYesFinishesTheMenu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(menu.onOptionsItemSelected(Screens.optionsMenu(menu).findItem(R.id.action_exit)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sei sicuro di voler uscire ?", shadowOf(dialog).getMessage().toString());
        // Showing the dialog alone must not finish the menu.
        assertFalse(menu.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button listener is delivered through a message on the main looper, so
        // idle() must run before the finish can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}

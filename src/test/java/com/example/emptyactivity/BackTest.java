/*
 * Checks, for each data screen, that both its floating button and the system Back key finish the
 * activity. Each parameter row pairs an activity class with the heading view its reply fills and
 * the id of its floating button, and the constructor keeps the three values in that order. Both
 * tests go through open(), which starts the screen and waits until the heading has text before
 * anything closes it, so no reply is still pending when the activity finishes.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/** Each screen's floating button and the system Back finish it, back to the menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BackTest {

    /**
     * "{0}" labels each run with the activity class, so a failing screen shows by name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Three layout families: the titoloAvvisi/fabAvvisi screens, the item_match row screens
        // with incontriTitolo/fab, and the full standings with titoloClassifica; a new screen
        // needs one row with its ids in constructor order.
        return Arrays.asList(new Object[][] {
                {AvvisiActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {MarcatoriActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {ClassificaLiteActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {SquadreActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {ClassificaArbitriActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {ClassificaRankActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {ElencoEspulsiActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {ElencoAmmonitiActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {ElencoDiffidatiActivity.class, R.id.titoloAvvisi, R.id.fabAvvisi},
                {IncontriActivity.class, R.id.incontriTitolo, R.id.fab},
                {GiornataActivity.class, R.id.incontriTitolo, R.id.fab},
                {AlboStagioniActivity.class, R.id.incontriTitolo, R.id.fab},
                {AlboClausuraActivity.class, R.id.incontriTitolo, R.id.fab},
                {ClassificaActivity.class, R.id.titoloClassifica, R.id.fab},
        });
    }

    private final Class<? extends Activity> screen;
    private final int title;
    private final int fab;

    public BackTest(Class<? extends Activity> screen, int title, int fab) {
        this.screen = screen;
        this.title = title;
        this.fab = fab;
    }

    @Test
    public void floatingButtonFinishesTheScreen() {
        Activity activity = open();
        // performClick runs the listener at once, so isFinishing can be asserted without idling
        // the looper.
        activity.findViewById(fab).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackFinishesTheScreen() {
        Activity activity = open();
        // Android acts on Back when the key comes up after a tracked press, so the DOWN event
        // alone would leave the screen open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /** The screen with the stand-in's answer shown, so that no answer is left to come later. */
    private Activity open() {
        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        TextView heading = activity.findViewById(title);
        // The heading is empty until the reply is shown; Screens.await pumps the main looper in 20
        // ms steps for up to 15 s.
        Screens.await(() -> heading.length() > 0);
        // Makes sure the screen did not close while loading, otherwise the later isFinishing check
        // would pass for the wrong reason.
        assertFalse(activity.isFinishing());
        return activity;
    }
}

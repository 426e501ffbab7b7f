package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 3 and 6 to 9: the screens with a button an entry, on the data in stubs/data. */
@RunWith(RobolectricTestRunner.class)
public class ButtonScreensTest {

    @Before
    public void startApp() {
        Screens.startProviders();
    }

    @Test
    public void noticesShowTheirTextAsHtmlWithLiveLinks() {
        Activity screen = Screens.fromMenu(R.id.action_avvisi);
        ViewGroup notices = Screens.container(screen);
        Screens.await(() -> notices.getChildCount() == 3);
        assertEquals("Avvisi - Anno: 2024/2025", ((TextView) screen.findViewById(R.id.titoloAvvisi)).getText().toString());
        assertEquals("Rinvio 12a giornata", Screens.text(notices, 0));

        notices.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rinvio 12a giornata", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("La partita Leoni - Aquile è rinviata"));
        URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://league.example/calendario.php", links[0].getURL());
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
    }
}

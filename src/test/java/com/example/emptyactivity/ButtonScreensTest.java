/*
 * Opens the notices, scorers, short standings and teams screens from the menu, as a user would,
 * and checks both the list of one button per entry and what each button opens: a dialog with HTML,
 * a photo, an HTML table, or a player's detail screen. startProviders runs before every test so
 * that Picasso can be used by the screens that load photos. Entries arrive asynchronously, so each
 * test waits with Screens.await for the expected child count before reading anything.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Notices, scorers, standings, teams and a player: the screens with a button an entry, on the data in stubs/data. */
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
        // Asserting before this wait would see an empty container; 3 is the number of notices in
        // the data these tests read.
        Screens.await(() -> notices.getChildCount() == 3);
        assertEquals("Avvisi - Anno: 2024/2025", Screens.text(screen, R.id.titoloAvvisi));
        assertEquals("Rinvio 12a giornata", Screens.text(notices, 0));

        notices.getChildAt(0).performClick();
        // getLatestAlertDialog returns the dialog shown last, so after each click the dialog is
        // fetched again rather than reusing an earlier reference.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rinvio 12a giornata", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("La partita Leoni - Aquile è rinviata"));
        // The cast to Spanned holds because the message was built from HTML; the first URLSpan is
        // the notice's link.
        URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://league.example/calendario.php", links[0].getURL());
        // LinkMovementMethod is what makes the spans respond to taps; without it the links would
        // show but do nothing.
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);

        // A text naming scarica_app.php shows the app's download link instead.
        notices.getChildAt(1).performClick();
        message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Scarica l'app quì", message.getText().toString());
        links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://league.example/app/app.apk", links[0].getURL());
    }

    @Test
    public void scorersShowGoalsNameInBoldAndTeamSmallerAndOpenTheirPhoto() {
        Activity screen = Screens.fromMenu(R.id.action_marcatori);
        ViewGroup scorers = Screens.container(screen);
        // The third scorer has no "image" and still gets its button.
        Screens.await(() -> scorers.getChildCount() == 3);
        assertEquals("Marcatori - Anno: 2024/2025", Screens.text(screen, R.id.titoloAvvisi));
        // The entry has three lines, goals, name and team; Screens.spanned returns the text under
        // the first span of the given kind, so the bold part must be the name and the smaller part
        // the team.
        Spanned first = (Spanned) ((TextView) scorers.getChildAt(0)).getText();
        assertEquals("12\nMario Rossi\nLeoni", first.toString());
        assertEquals("Mario Rossi", Screens.spanned(first, StyleSpan.class));
        assertEquals("Leoni", Screens.spanned(first, RelativeSizeSpan.class));
        // Index 2 is the scorer without an image, whose button is still built.
        assertEquals("7\nPaolo Gialli\nTigri", Screens.text(scorers, 2));

        scorers.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("12\nMario Rossi\nLeoni", shadowOf(dialog).getTitle().toString());
        // The dialog's custom view is the ImageView itself; the photo is loaded after the dialog
        // shows, hence the wait on its drawable.
        ImageView photo = (ImageView) shadowOf(dialog).getView();
        Screens.await(() -> photo.getDrawable() != null);
        // A width of 620 shows that the expected bitmap was decoded, not just that some drawable
        // was set.
        assertEquals(620, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void standingsOpenTheTeamsTableOfEighteenFigures() {
        Activity screen = Screens.fromMenu(R.id.action_classifica_lite);
        ViewGroup teams = Screens.container(screen);
        Screens.await(() -> teams.getChildCount() == 3);
        assertEquals("Classifica - Anno: 2024/2025", Screens.text(screen, R.id.titoloAvvisi));
        Spanned aquile = (Spanned) ((TextView) teams.getChildAt(1)).getText();
        // For this screen the third line is empty, so the text ends with a newline after the team
        // name.
        assertEquals("22\nAquile\n", aquile.toString());
        assertEquals("Aquile", Screens.spanned(aquile, StyleSpan.class));

        teams.getChildAt(1).performClick();
        // The team's figures are an HTML table loaded into a WebView used as the dialog's view;
        // getLastLoadData gives the HTML string that was loaded.
        WebView table = (WebView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        String html = shadowOf(table).getLastLoadData().data;
        // Splitting on "<tr>" yields one more piece than there are rows, so subtracting 1 counts
        // them: 19 pieces give 18 rows.
        assertEquals(18, html.split("<tr>").length - 1);
        for (String[] row : new String[][] {{"Nome squadra", "Aquile"}, {"Vinte", "7"}, {"Pari", "1"}, {"Perse", "4"},
                {"Pari in casa", "1"}, {"Perse in casa", "1"}, {"Pari fuori casa", "0"}, {"Perse fuori casa", "3"},
                {"Reti subite", "15"}, {"Media inglese", "-2"}, {"Punti penale", "1"}}) {
            // Each row must read as a label cell ending in a colon followed by a value cell, both
            // with the same inline border style; the label is the failure message.
            String cell = "<td style='border: 1px solid black;'>";
            assertTrue(row[0], html.contains(cell + row[0] + ":</td>" + cell + row[1] + "</td>"));
        }
    }

    @Test
    public void teamsListTheirPlayersAndAPlayerOpensHisDetails() {
        Activity screen = Screens.fromMenu(R.id.action_squadre);
        ViewGroup teams = Screens.container(screen);
        Screens.await(() -> teams.getChildCount() == 2);
        assertEquals("Squadre - Anno: 2024/2025", Screens.text(screen, R.id.titoloAvvisi));
        assertEquals("Leoni", Screens.text(teams, 0));

        teams.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog uses a custom title view, so the team name is read from its customTitle
        // TextView rather than from getTitle.
        assertEquals("Leoni", ((TextView) shadowOf(dialog).getCustomTitleView().findViewById(R.id.customTitle)).getText().toString());
        ViewGroup players = (ViewGroup) shadowOf(dialog).getView();
        assertEquals(2, players.getChildCount());
        assertEquals("Andrea Neri", Screens.text(players, 1));

        // A player opens a new activity, not a dialog; its intent is queued on the screen
        // activity, the dialog's context, and Screens.start runs it through setup.
        players.getChildAt(1).performClick();
        Activity details = Screens.start(shadowOf(screen).getNextStartedActivity());
        assertTrue(details instanceof DettagliGiocatoreActivity);
        int[] fields = {R.id.nome_giocatore, R.id.ruolo_giocatore, R.id.luogo_giocatore, R.id.nascita_giocatore, R.id.cartellino};
        String[] values = {"Andrea Neri", "Portiere", "Modena", "02/11/1987", "Cartellino 1031"};
        // fields and values are paired by index, so both arrays must keep the same order.
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], Screens.text(details, fields[i]));
        }
        ImageView photo = details.findViewById(R.id.foto_giocatore);
        Screens.await(() -> photo.getDrawable() != null);
        // A height of 840 shows the player's photo was decoded after the asynchronous load.
        assertEquals(840, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());

        // The detail screen's own floating button finishes it.
        details.findViewById(R.id.fab).performClick();
        assertTrue(details.isFinishing());
    }
}

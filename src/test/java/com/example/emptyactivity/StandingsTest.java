/*
 * Checks the full standings screen and the generated view bindings for its rows and for
 * item_match. The first test confirms the manifest declares ClassificaActivity, starts it by an
 * explicit component, waits for three adapter items, scrolls so the second team's row is laid out,
 * and compares each heading and figure of that row. The second test inflates both bindings, checks
 * each public field is set, and then checks that binding a layout lacking the views fails with the
 * missing id in the message.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.emptyactivity.databinding.ItemMatchBinding;
import com.example.emptyactivity.databinding.ItemSquadraBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full standings, and the view bindings of its rows and of item_match. */
@RunWith(RobolectricTestRunner.class)
public class StandingsTest {

    @Test
    public void fullStandingsShowEveryFigureOfATeamInItsPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName declared = new ComponentName(app, ClassificaActivity.class);
        // getActivityInfo throws NameNotFoundException for a component the manifest does not
        // declare, so this checks the declaration.
        assertNotNull(app.getPackageManager().getActivityInfo(declared, 0));
        Activity screen = Screens.start(new Intent().setComponent(declared));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // getItemCount follows the adapter's list, which fills before rows are laid out, hence the
        // second wait below.
        Screens.await(() -> rows.getAdapter().getItemCount() == 3);
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so the
        // row is scrolled in and waited for.
        rows.scrollToPosition(1);
        Screens.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Classifica - Anno: 2024/2025, Giornata: 12", Screens.text(screen, R.id.titoloClassifica));

        ItemSquadraBinding aquile = ItemSquadraBinding.bind(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Aquile", aquile.squadraTextView.getText().toString());
        // Each row holds a heading view, its expected label, the matching value view and the
        // expected figure.
        Object[][] figures = {
                {aquile.puntiIntestazione, "Punti", aquile.puntiTextView, "22"},
                {aquile.giocateIntestazione, "Giocate", aquile.giocateTextView, "12"},
                {aquile.vinteIntestazione, "Vinte", aquile.vinteTextView, "7"},
                {aquile.perseIntestazione, "Perse", aquile.perseTextView, "4"},
                {aquile.pariIntestazione, "Pareggiate", aquile.pariTextView, "1"},
                {aquile.giocateInCasaIntestazione, "Giocate in casa", aquile.giocateInCasaTextView, "6"},
                {aquile.vinteInCasaIntestazione, "Vinte in casa", aquile.vinteInCasaTextView, "4"},
                {aquile.perseInCasaIntestazione, "Perse in casa", aquile.perseInCasaTextView, "1"},
                {aquile.pariInCasaIntestazione, "Pari in casa", aquile.pariInCasaTextView, "1"},
                {aquile.giocateFuoriIntestazione, "Giocate fuori casa", aquile.giocateFuoriTextView, "6"},
                {aquile.vinteFuoriIntestazione, "Vinte fuori casa", aquile.vinteFuoriTextView, "3"},
                {aquile.perseFuoriIntestazione, "Perse fuori casa", aquile.perseFuoriTextView, "3"},
                {aquile.pariFuoriIntestazione, "Pari fuori casa", aquile.pariFuoriTextView, "0"},
                {aquile.retiFatteIntestazione, "Reti fatte", aquile.retiFatteTextView, "20"},
                {aquile.retiSubiteIntestazione, "Reti subite", aquile.retiSubiteTextView, "15"},
                {aquile.mediaIngleseIntestazione, "Media inglese", aquile.mediaIngleseTextView, "-2"},
                {aquile.puntiPenaleIntestazione, "Punti penale", aquile.puntiPenaleTextView, "1"},
        };
        for (Object[] figure : figures) {
            assertEquals(figure[1], ((TextView) figure[0]).getText().toString());
            // The label is the failure message, so a wrong figure names its column.
            assertEquals((String) figure[1], figure[3], ((TextView) figure[2]).getText().toString());
        }
    }

    @Test
    public void bindingsInflateEveryViewAndNameTheOneMissing() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // inflate with only an inflater builds each layout without a parent.
        for (Object binding : new Object[] {ItemMatchBinding.inflate(inflater), ItemSquadraBinding.inflate(inflater)}) {
            // getFields lists the public fields, which are the view references the binding holds;
            // getRoot is a method and is not among them.
            for (Field field : binding.getClass().getFields()) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }

        // A LinearLayout with no children has none of item_match's ids, so bind cannot find them.
        LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
        try {
            ItemMatchBinding.bind(empty);
            // Reached only if bind returned without throwing.
            throw new AssertionError("bound a row without its views");
        } catch (NullPointerException expected) {
            // The message must end with the resource name of the id that was missing, here
            // btnDetails.
            assertTrue(expected.getMessage(), expected.getMessage().endsWith(":id/btnDetails"));
        }
    }
}

/*
 * Opens matches, matchday and both honours lists from the menu, waits for two rows in
 * recyclerIncontriView, and checks the heading and the first row's day and result through
 * ItemMatchBinding. Clicking that row's button shows the MatchAdapter dialog, whose message must
 * equal the row's details. Each parameter row gives the menu id, heading, day, result and details,
 * in constructor order.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.emptyactivity.databinding.ItemMatchBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowAlertDialog;

/** Matches, matchday and both honours lists: a row of item_match an entry, whose button shows the entry's details. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RowScreensTest {

    /**
     * "{1}" labels each run with the expected heading.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        // Headings are compared exactly, including the trailing space of the seasons list; in both
        // honours lists the winner serves as both result and details.
        return Arrays.asList(new Object[][] {
                {R.id.action_incontri, "Incontri - Anno: 2024/2025, Giornata: 12", "12/01", "Leoni 2 - 1 Aquile", "Marcatori: Rossi, Rossi, Verdi"},
                {R.id.action_giornata_incontri, "Incontri - Anno: 2024/2025, Giornata: 13", "19/01 20:30", "Aquile - Tigri", "Campo comunale, arbitro Neri"},
                {R.id.action_albo_stagioni, "Albo d'oro stagioni ", "2023/2024", "Leoni", "Leoni"},
                {R.id.action_albo_clausura, "Albo d'oro stagioni clausura", "2024", "Tigri", "Tigri"},
        });
    }

    private final int entry;
    private final String title;
    private final String day;
    private final String result;
    private final String details;

    public RowScreensTest(int entry, String title, String day, String result, String details) {
        this.entry = entry;
        this.title = title;
        this.day = day;
        this.result = result;
        this.details = details;
    }

    @Test
    public void showsARowAnEntryWithItsDetails() {
        Activity screen = Screens.fromMenu(entry);
        RecyclerView rows = screen.findViewById(R.id.recyclerIncontriView);
        // getChildCount counts row views laid out in the RecyclerView, so it reaches 2 only after
        // the rows are bound.
        Screens.await(() -> rows.getChildCount() == 2);
        assertEquals(title, Screens.text(screen, R.id.incontriTitolo));
        // bind looks up the child views by id in an existing row, the same layout MatchAdapter
        // inflates.
        ItemMatchBinding first = ItemMatchBinding.bind(rows.getChildAt(0));
        assertEquals(day, first.tvMatchDay.getText().toString());
        assertEquals(result, first.tvMatchResult.getText().toString());

        first.btnDetails.performClick();
        // The message is Html.fromHtml output, so toString compares the plain text without markup.
        assertEquals(details, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

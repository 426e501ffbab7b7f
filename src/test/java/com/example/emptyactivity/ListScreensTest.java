/*
 * Opens each of five list screens from its menu entry and checks the heading, the number of
 * entries and the text of the first entry. Each parameter row gives the menu item id, the expected
 * heading, the entry count, and the first entry's figure and name, in constructor order. The first
 * entry's text must be the figure and the name on separate lines, with only the name in bold.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Referees, team rank, sent off, cautioned and on a warning: a button an entry, its figure above its name in bold, under the year. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * "{1}" labels each run with the expected heading.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {R.id.action_classifica_arbitri, "Classifica arbitri - Anno: 2024/2025", 2, "8.5", "Giorgio Neri"},
                {R.id.action_classifica_rank, "Classifica Rank Squadre - Anno: 2024/2025", 3, "1540", "Leoni"},
                {R.id.action_elenco_espulsi, "Elenco espulsi - Anno: 2024/2025", 2, "2 giornate", "Franco Lupo"},
                {R.id.action_elenco_ammoniti, "Elenco ammoniti - Anno: 2024/2025", 2, "3", "Luca Verdi"},
                {R.id.action_elenco_diffidati, "Elenco diffidati - Anno: 2024/2025", 1, "4", "Paolo Gialli"},
        });
    }

    private final int entry;
    private final String title;
    private final int count;
    private final String figure;
    private final String name;

    public ListScreensTest(int entry, String title, int count, String figure, String name) {
        this.entry = entry;
        this.title = title;
        this.count = count;
        this.figure = figure;
        this.name = name;
    }

    @Test
    public void showsAButtonAnEntry() {
        Activity screen = Screens.fromMenu(entry);
        ViewGroup entries = Screens.container(screen);
        // The entries arrive asynchronously; reading the container before the count matches would
        // see fewer children.
        Screens.await(() -> entries.getChildCount() == count);
        assertEquals(title, Screens.text(screen, R.id.titoloAvvisi));
        CharSequence first = ((TextView) entries.getChildAt(0)).getText();
        // The text ends with a newline after the name, e.g. "8.5", newline, the referee's name,
        // newline for the first row.
        assertEquals(figure + "\n" + name + "\n", first.toString());
        // The bold span must cover exactly the name, not the figure or the trailing newline.
        assertEquals(name, Screens.spanned(first, StyleSpan.class));
    }
}

/*
 * Runs every data screen against two failing sources and checks the toast each one shows. The
 * app's https requests follow the https.proxyPort system property, so each test points it
 * elsewhere, and backToTheLeague restores the value read when the class loaded, so that later
 * tests in the same JVM reach the normal data again.
 */
package com.example.emptyactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The mistakes each screen's code checks for: the league's server down, and a reply that lacks a
 * key the screen requires (the second stand-in, on src/test/data/broken).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ErrorPathsTest {
    /**
     * Read when the class loads, before any test here changes the property.
     */
    private static final String LEAGUE_PORT = System.getProperty("https.proxyPort");

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {AvvisiActivity.class}, {MarcatoriActivity.class}, {ClassificaLiteActivity.class},
                {ClassificaArbitriActivity.class}, {ClassificaRankActivity.class}, {ElencoEspulsiActivity.class},
                {ElencoAmmonitiActivity.class}, {ElencoDiffidatiActivity.class}, {IncontriActivity.class},
                {GiornataActivity.class}, {AlboStagioniActivity.class}, {AlboClausuraActivity.class},
                {ClassificaActivity.class},
        });
    }

    private final Class<? extends Activity> screen;

    public ErrorPathsTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @After
    public void backToTheLeague() {
        Screens.useProxyPort(LEAGUE_PORT);
    }

    @Test
    public void serverDownIsToldToTheUser() throws Exception {
        // closedPort binds an ephemeral port and closes it again, leaving a port nothing listens
        // on, so the connection fails.
        Screens.useProxyPort(Screens.closedPort());
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        // Waits for any toast first, then compares its exact text.
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Failed to fetch data. Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyLackingARequiredKeyIsToldToTheUser() {
        // league.broken.port is the system property giving the port whose replies lack a key the
        // screen requires.
        Screens.useProxyPort(System.getProperty("league.broken.port"));
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // Only the prefix is compared because the missing key differs by screen; the rest of the
        // toast is the exception's own message.
        assertTrue(toast, toast.startsWith("Eccezione: org.json.JSONException: No value for "));
    }
}

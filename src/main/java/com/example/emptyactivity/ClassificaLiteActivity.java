/*
 * Fetches the team standings from a web endpoint and lists each team as a button with its points
 * and bold name. Tapping a button opens a dialog showing that team's full statistics as an HTML
 * table. The GET runs through OkHttp's enqueue, the body is read on the background thread, and
 * parsing and view creation happen on the UI thread. For each team the parsing loop fills two
 * parallel lists, button text and table HTML, and a second loop pairs them by index into buttons
 * whose click handlers call mostraSquadra. creaTabellaHTML only builds a string and touches no
 * activity state.
 */
package com.example.emptyactivity;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificaLiteActivity extends AppCompatActivity {

    /**
     * One client per activity instance, used for the single request started in onCreate.
     */
    OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avvisi);

        LinearLayout avvisiContainer = findViewById(R.id.avvisiContainer);

        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        // Both the floating button and the system back gesture go through the same callback, which
        // finishes the activity.
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        String url = "https://league.example/classifica_json.php";

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();

        // Callbacks arrive on an OkHttp background thread, which is why every view change below is
        // wrapped in runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only I/O and connection failures land here, while HTTP error statuses go to
                // onResponse and usually fail as JSON.
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() -> Toast.makeText(ClassificaLiteActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body is network I/O, so it stays on the background thread, and the
                // resulting String is what crosses to the UI thread.
                final String jsonString = response.body().string();
                runOnUiThread(() -> {
            try { JSONObject jsonObject = new JSONObject(jsonString);
                // The title is set before the array is read, so a missing "classifica" key leaves
                // the new title with no buttons.
                String anno = jsonObject.getString("anno");

                // Imposta il titolo del TextView "titoloAvvisi"
                TextView titoloAvvisi = findViewById(R.id.titoloAvvisi);
                String nuovoTitolo = "Classifica - Anno: " + anno;
                titoloAvvisi.setText(nuovoTitolo);

                JSONArray classificaArray = jsonObject.getJSONArray("classifica");
                ArrayList<SpannableString> nomeList = new ArrayList<>();
                ArrayList<String> testoList = new ArrayList<>();

                // Every entry must carry all eighteen keys. One missing key throws and abandons
                // the loop, and since buttons are created only in the later loop, none are shown.
                for (int i = 0; i < classificaArray.length(); i++) {
                    JSONObject squadra = classificaArray.getJSONObject(i);
                    // Estrai i dati
                    String nomeSquadra = squadra.getString("squadra");
                    String punti = squadra.getString("punti");
                    String giocate = squadra.getString("giocate");
                    String pari = squadra.getString("pari");
                    String vinte = squadra.getString("vinte");
                    String perse = squadra.getString("perse");
                    String giocateCasa = squadra.getString("giocate_casa");
                    String vinteCasa = squadra.getString("vinte_casa");
                    String perseCasa = squadra.getString("perse_casa");
                    String pariCasa = squadra.getString("pari_casa");
                    String giocateFuori = squadra.getString("giocate_fuori");
                    String vinteFuori = squadra.getString("vinte_fuori");
                    String perseFuori = squadra.getString("perse_fuori");
                    String pariFuori = squadra.getString("pari_fuori");
                    String retiFatte = squadra.getString("reti_fatte");
                    String retiSubite = squadra.getString("reti_subite");
                    String mediaInglese = squadra.getString("media_inglese");
                    String puntiPenale = squadra.getString("punti_penale");


                    SpannableString spannable = new SpannableString(punti + "\n" + nomeSquadra + "\n");
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    // For punti "30" and nomeSquadra "Roma" the text is "30\nRoma\n", and the bold
                    // span covers indices 3 to 7, exactly the name.
                    spannable.setSpan(bold, punti.length() + 1, punti.length() + 1 + nomeSquadra.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f); // Riduci la dimensione del testo al 70%
                    spannable.setSpan(relativeSizeSpan, punti.length() + 1 + nomeSquadra.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    nomeList.add(spannable);

                    // Arguments follow the parameter order of creaTabellaHTML (vinte, pari,
                    // perse), not the order the keys were read above. Since all are Strings,
                    // swapping two would compile and silently mislabel table rows.
                    String tableHTML = creaTabellaHTML(nomeSquadra, punti, giocate, vinte, pari, perse, giocateCasa, vinteCasa, pariCasa, perseCasa, giocateFuori, vinteFuori, pariFuori, perseFuori, retiFatte, retiSubite, mediaInglese, puntiPenale);
                    // Appended in the same iteration as nomeList, so index i in both lists always
                    // refers to the same team.
                    testoList.add(tableHTML);

                }

                SpannableString[] nomiSquadre = new SpannableString[nomeList.size()];
                nomiSquadre = nomeList.toArray(nomiSquadre);

                String[] testi = new String[testoList.size()];
                testi = testoList.toArray(testi);

                // Pairs the two arrays by index, which holds because both were filled one element
                // per team in the same loop.
                for (int i = 0; i < nomiSquadre.length; i++) {
                    SpannableString nomeSquadra = nomiSquadre[i];
                    String testo = testi[i];

                    Button button = new Button(ClassificaLiteActivity.this);
                    button.setText(nomeSquadra);

                    // toString drops the spans and keeps "punti\nnome\n" for the title.
                    String squadra = nomeSquadra.toString();
                    // squadra and testo are new locals on each iteration, so each listener keeps
                    // its own team's title and table.
                    button.setOnClickListener(view -> mostraSquadra(squadra, testo));

                    avvisiContainer.addView(button);
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSON parsing error", e);
                runOnUiThread(() -> Toast.makeText(ClassificaLiteActivity.this, "Eccezione: " + e.toString(), Toast.LENGTH_SHORT).show());
            }
        });
    }
        });
    }

    /**
     * Created before onCreate runs, so the references to it above are non-null, and enabled true
     * makes it handle every back press.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

            finish();
        }
    };

    /**
     * Creates a fresh WebView for each tap, renders the table HTML in it and uses it as the dialog
     * body under the given title. The null listener on OK means the button just dismisses the
     * dialog.
     */
    private void mostraSquadra(String nome, String testo) {
        WebView webView = new WebView(this);
        webView.loadData(testo, "text/html", "UTF-8"); // Utilizza HTML per formattare il testo

        new AlertDialog.Builder(this)
                .setTitle(nome)
                .setView(webView)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Returns a complete HTML document with one bordered two-cell row per argument, label then
     * value, eighteen rows in fixed order. Values are inserted as given, so punti "30" yields the
     * row "Punti:" next to "30". It reads and writes no fields, so it can be called on any thread.
     */
    public String creaTabellaHTML(String nomeSquadra, String punti, String giocate, String vinte, String pari, String perse, String giocateCasa, String vinteCasa, String pariCasa, String perseCasa, String giocateFuori, String vinteFuori, String pariFuori, String perseFuori, String retiFatte, String retiSubite, String mediaInglese, String puntiPenale) {
        StringBuilder htmlText = new StringBuilder();
        htmlText.append("<html><body>");
        // border-collapse merges neighbouring cell borders into a single 1px line, and width 100%
        // stretches the table across the dialog's WebView.
        htmlText.append("<table style='border-collapse: collapse; width: 100%;'>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Nome squadra:</td><td style='border: 1px solid black;'>").append(nomeSquadra).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Punti:</td><td style='border: 1px solid black;'>").append(punti).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Giocate:</td><td style='border: 1px solid black;'>").append(giocate).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Vinte:</td><td style='border: 1px solid black;'>").append(vinte).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Pari:</td><td style='border: 1px solid black;'>").append(pari).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Perse:</td><td style='border: 1px solid black;'>").append(perse).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Giocate in casa:</td><td style='border: 1px solid black;'>").append(giocateCasa).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Vinte in casa:</td><td style='border: 1px solid black;'>").append(vinteCasa).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Pari in casa:</td><td style='border: 1px solid black;'>").append(pariCasa).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Perse in casa:</td><td style='border: 1px solid black;'>").append(perseCasa).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Giocate fuori casa:</td><td style='border: 1px solid black;'>").append(giocateFuori).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Vinte fuori casa:</td><td style='border: 1px solid black;'>").append(vinteFuori).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Pari fuori casa:</td><td style='border: 1px solid black;'>").append(pariFuori).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Perse fuori casa:</td><td style='border: 1px solid black;'>").append(perseFuori).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Reti fatte:</td><td style='border: 1px solid black;'>").append(retiFatte).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Reti subite:</td><td style='border: 1px solid black;'>").append(retiSubite).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Media inglese:</td><td style='border: 1px solid black;'>").append(mediaInglese).append("</td></tr>");
        htmlText.append("<tr><td style='border: 1px solid black;'>Punti penale:</td><td style='border: 1px solid black;'>").append(puntiPenale).append("</td></tr>");
        htmlText.append("</table>");
        htmlText.append("</body></html>");
        return htmlText.toString();
    }

}

/*
 * Downloads a JSON object of notices and turns each one into a button in avvisiContainer; tapping
 * a button opens a dialog with the notice text rendered as HTML. onCreate sends the request with
 * the default OkHttpClient. The response callback reads the year for the title and collects titles
 * and texts in two parallel lists. It then builds the buttons on the UI thread. mostraAvviso is
 * the only path to the dialog.
 */
package com.example.emptyactivity;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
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

public class AvvisiActivity extends AppCompatActivity {

    OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avvisi);
        // Captured by the response lambda, which adds one button per notice to it.
        LinearLayout avvisiContainer = findViewById(R.id.avvisiContainer);

        // gestione pulsante per tornare alla schermata precedente
        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // gestire anche l'evento della pressione del tasto Back del dispositivo
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        String url = "https://league.example/comunicati_json.php";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();

        // The default client has no logging interceptor; callbacks arrive on an OkHttp worker
        // thread, so view changes go through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                /* se c'è qualche errore e non riesco a collegarmi al server mostro il messaggio */
                runOnUiThread(() -> Toast.makeText(AvvisiActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is consumed here, on the worker thread; the status code is not checked
                // before it is parsed.
                final String jsonString = response.body().string();

                runOnUiThread(() -> {
                    try {
                        // Parse the string into a JSON object
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // A missing anno throws at once, so neither the title nor any button is
                        // set.
                        String anno = jsonObject.getString("anno");

                        // Set the title and get the "avvisi" array from the JSON object
                        TextView titoloAvvisi = findViewById(R.id.titoloAvvisi);
                        String nuovoTitolo = "Avvisi - Anno: " + anno;
                        titoloAvvisi.setText(nuovoTitolo);
                        JSONArray avvisiArray = jsonObject.getJSONArray("avvisi");

                        // Kept index-aligned: position i in both lists comes from the same notice,
                        // which the button loop relies on.
                        ArrayList<String> titoloList = new ArrayList<>();
                        ArrayList<String> testoList = new ArrayList<>();
                        // Loop through the avvisiArray and extract titles and texts
                        for (int i = 0; i < avvisiArray.length(); i++) {
                            JSONObject avviso = avvisiArray.getJSONObject(i);
                            String titolo = avviso.getString("titolo");
                            String testo = avviso.getString("testo");
                            titoloList.add(titolo);
                            testoList.add(testo);
                        }
                        String[] nomiAvvisi = new String[titoloList.size()];
                        // Sized to match the list, so toArray fills and returns this same array.
                        nomiAvvisi = titoloList.toArray(nomiAvvisi);
                        String[] testiAvvisi = new String[testoList.size()];
                        testiAvvisi = testoList.toArray(testiAvvisi);

                        // Create buttons dynamically for each avviso
                        for (int i = 0; i < nomiAvvisi.length; i++) {
                            // Per-iteration finals give each button's lambda its own title and
                            // text.
                            final String nomeAvviso = nomiAvvisi[i];
                            final String testoAvviso = testiAvvisi[i];
                            final Button button = new Button(AvvisiActivity.this);
                            button.setText(nomiAvvisi[i]);
                            button.setOnClickListener(view -> mostraAvviso(nomeAvviso, testoAvviso));
                            avvisiContainer.addView(button);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        runOnUiThread(() -> Toast.makeText(AvvisiActivity.this, "Eccezione: "+e.toString(), Toast.LENGTH_SHORT).show());
                    }
                });
            }
        });
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * Opens one notice as a dialog; only the buttons built in onCreate call it.
     */
    private void mostraAvviso(String nomeAvviso, String testoAvviso){
        String testoReale = testoAvviso;
        // gli avvisi che rimandano a scarica_app.php vengono sostituiti con il link diretto all'app
        if (testoAvviso.contains("scarica_app.php"))
            testoReale = "<a href=\"https://league.example/app/app.apk\">Scarica l'app quì</a>";

        final AlertDialog d = new AlertDialog.Builder(AvvisiActivity.this).setPositiveButton(android.R.string.ok, null)
        .setMessage(Html.fromHtml(testoReale))
        .setTitle(nomeAvviso)
        .create();

        // show comes first because the dialog's message TextView is looked up afterwards;
        // LinkMovementMethod is what makes its link spans respond to taps.
        d.show();
        ((TextView)d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}

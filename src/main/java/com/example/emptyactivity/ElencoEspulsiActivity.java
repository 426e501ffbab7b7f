/*
 * Downloads a JSON list of players, each with a note, and shows each as a button under a title
 * carrying the year. onCreate sets up back handling and enqueues a single GET. The OkHttp callback
 * reads the body on its worker thread and moves parsing and view updates to the UI thread. Failed
 * requests and unparseable or incomplete JSON end in a log entry and a Toast.
 */
package com.example.emptyactivity;

import static android.content.ContentValues.TAG;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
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

public class ElencoEspulsiActivity extends AppCompatActivity {

    /**
     * Holds the one client for this screen; one request is enqueued per onCreate.
     */
    OkHttpClient client = new OkHttpClient(); // Create an OkHttpClient instance

    /**
     * Closes the activity, and it is used by both the floating button and system back.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout provides titoloAvvisi and avvisiContainer, both used by the response handler.
        setContentView(R.layout.activity_avvisi);

        // Ottenere il LinearLayout dal layout XML
        LinearLayout avvisiContainer = findViewById(R.id.avvisiContainer);
        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        fabBack.setOnClickListener(view -> {
            onBackPressedCallback.handleOnBackPressed();
        });

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        String url = "https://amateur-league.example/elenco_espulsi_json.php";

        // Create a GET request with HTTP headers
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();


        //Execute the HTTP request using client (OkHttpClient) asynchronously
        //and define a callback to handle the response
        client.newCall(request).enqueue(new Callback() {
            // On an OkHttp worker thread, so the Toast is posted to the UI thread; no buttons are
            // added.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() -> {
                    Toast.makeText(ElencoEspulsiActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Drains the single-use body on the worker thread, because string() blocks.
                String jsonString = response.body().string();
                runOnUiThread(() -> {
                    try {
                        // Expects the string "anno" and the array "espulsi". The title is set
                        // before the array lookup, so a missing array still leaves the new title
                        // shown.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        String anno = jsonObject.getString("anno");
                        TextView titoloAvvisi = findViewById(R.id.titoloAvvisi);
                        String nuovoTitolo = "Elenco espulsi - Anno: " + anno;
                        titoloAvvisi.setText(nuovoTitolo);

                        JSONArray espulsiArray = jsonObject.getJSONArray("espulsi");
                        ArrayList<SpannableString> nomeList = new ArrayList<>();

                        // Here the first line is the "nota" string rather than a count, and the
                        // name is again bolded. For nota "2 giornate" and nome "Bianchi", the text
                        // is "2 giornate\nBianchi\n" and the span is 11 to 18, covering only
                        // "Bianchi".
                        for (int i = 0; i < espulsiArray.length(); i++) {
                            JSONObject giocatore = espulsiArray.getJSONObject(i);
                            String nome = giocatore.getString("nome");
                            String nota = giocatore.getString("nota");
                            SpannableString spannable = new SpannableString(nota + "\n" + nome + "\n");
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), nota.length()+1, nota.length()+1+nome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nomeList.add(spannable);
                        }

                        // The array copy exists only for the loop below; the button order matches
                        // the JSON order.
                        SpannableString[] nomiGiocatori = new SpannableString[nomeList.size()];
                        nomiGiocatori = nomeList.toArray(nomiGiocatori);

                        for (int i = 0; i < nomiGiocatori.length; i++) {
                            SpannableString nomeGiocatore = nomiGiocatori[i];
                            // Each button is appended to the container, after any views it already
                            // holds.
                            Button button = new Button(ElencoEspulsiActivity.this);
                            button.setText(nomeGiocatore);

                            avvisiContainer.addView(button);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // This handler is already on the UI thread, so the nested runOnUiThread
                        // runs the Toast at once.
                        runOnUiThread(() -> {
                            Toast.makeText(ElencoEspulsiActivity.this, "Eccezione: " + e.toString(), Toast.LENGTH_SHORT).show();
                        });
                    }
                });
            }
        });


    }
}

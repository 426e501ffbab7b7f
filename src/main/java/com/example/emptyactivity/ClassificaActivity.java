/*
 * Fetches the league table as JSON and shows one Squadra row per team through ClassificaAdapter.
 * onCreate sets up the list with an empty adapter, back handling and a logging client, then calls
 * fetchTeams to send the request. The callback reads the body on the OkHttp worker thread and does
 * all parsing and view updates on the UI thread. Unlike the Albo screens, the result is shown by
 * building a fresh adapter over squadraList rather than notifying the old one.
 */
package com.example.emptyactivity;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificaActivity extends AppCompatActivity {

    OkHttpClient client = new OkHttpClient();
    private RecyclerView recyclerView;
    private ClassificaAdapter adapter;
    /**
     * Created empty in onCreate and only appended to by the response callback; both adapters are
     * given this same list.
     */
    private List<Squadra> squadraList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classifica);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        squadraList = new ArrayList<>();
        adapter = new ClassificaAdapter(squadraList);
        // The empty adapter gives the RecyclerView something to lay out until the response
        // arrives.
        recyclerView.setAdapter(adapter);

        // gestione pulsante per tornare alla schermata precedente
        FloatingActionButton fabBack = findViewById(R.id.fab);
        // The callback field is declared below but is set during construction, so it is ready
        // before onCreate.
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // gestire anche l'evento della pressione del tasto Back del dispositivo
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Replaces the client from the field initialiser; this must happen before fetchTeams so
        // the request is logged with full bodies.
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        fetchTeams();
    }

    private void fetchTeams() {
        String url = "https://league.example/classifica_json.php";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                /* se c'è qualche errore e non riesco a collegarmi al server mostro il messaggio */
                runOnUiThread(() -> Toast.makeText(ClassificaActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on the worker thread. The status is not checked, so a
                // non-JSON error body goes to the parser and ends in the JSONException branch.
                final String jsonString = response.body().string();

                runOnUiThread(() -> {
                    try {
                        // Parse the string into a JSON object
                        JSONObject jsonObject = new JSONObject(jsonString);
                        String anno = jsonObject.getString("anno");
                        // Both header fields are required; a missing one throws before the title
                        // or any team is touched.
                        String giornata = jsonObject.getString("giornata");

                        // Set the title and get the "classifica" array from the JSON object
                        TextView titoloClassifica = findViewById(R.id.titoloClassifica);
                        // With anno "A" and giornata 12, the title reads "Classifica - Anno: A,
                        // Giornata: 12".
                        String nuovoTitolo = "Classifica - Anno: " + anno + ", Giornata: " + giornata;
                        titoloClassifica.setText(nuovoTitolo);
                        JSONArray teamsArray = jsonObject.getJSONArray("classifica");

                        // Loop through the teamsArray and extract vars
                        for (int i = 0; i < teamsArray.length(); i++) {
                            // Each element needs all eighteen keys below, or getString throws.
                            // Teams parsed before it stay in squadraList, but no new adapter is
                            // set.
                            JSONObject team = teamsArray.getJSONObject(i);
                            String squadra = team.getString("squadra");
                            String punti = team.getString("punti");
                            String giocate = team.getString("giocate");
                            String vinte = team.getString("vinte");
                            String perse = team.getString("perse");
                            String pari = team.getString("pari");
                            String giocateCasa = team.getString("giocate_casa");
                            String vinteCasa = team.getString("vinte_casa");
                            String perseCasa = team.getString("perse_casa");
                            String pariCasa = team.getString("pari_casa");
                            String giocateFuori = team.getString("giocate_fuori");
                            String vinteFuori = team.getString("vinte_fuori");
                            String perseFuori = team.getString("perse_fuori");
                            String pariFuori = team.getString("pari_fuori");
                            String retiFatte = team.getString("reti_fatte");
                            String retiSubite = team.getString("reti_subite");
                            String mediaInglese = team.getString("media_inglese");
                            String puntiPenale = team.getString("punti_penale");

                            // Squadra takes these eighteen Strings by position, so swapping two
                            // compiles and stores a value in the wrong field.
                            squadraList.add(new Squadra(squadra, punti, giocate, vinte, perse, pari,
                                    giocateCasa, vinteCasa, perseCasa, pariCasa, giocateFuori, vinteFuori,
                                    perseFuori, pariFuori, retiFatte, retiSubite, mediaInglese, puntiPenale));

                        }
                        // The new adapter over the same list replaces the empty one from onCreate,
                        // so the RecyclerView rebinds every row.
                        adapter = new ClassificaAdapter(squadraList);
                        recyclerView.setAdapter(adapter);
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // Already on the UI thread, so the toast is shown immediately.
                        runOnUiThread(() -> Toast.makeText(ClassificaActivity.this, "Eccezione: "+e.toString(), Toast.LENGTH_SHORT).show());
                    }
                });
            }
        });
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The callback is enabled from construction, so finish runs for every Back press and
            // every FAB tap.
            finish();
        }
    };
}

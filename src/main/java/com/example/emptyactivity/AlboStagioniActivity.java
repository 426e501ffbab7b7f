/*
 * Fetches a JSON list of Albo entries from its own URL and shows them with AlboAdapter. onCreate
 * builds the list and adapter first, so the RecyclerView has an empty but valid adapter, then
 * registers back handling, installs a body-logging client and calls fetchAlbo. The response is
 * read on OkHttp's worker thread; parsing, the title change and list updates all happen on the UI
 * thread.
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

public class AlboStagioniActivity extends AppCompatActivity {

    OkHttpClient client = new OkHttpClient();
    private RecyclerView recyclerView;
    private AlboAdapter alboAdapter;
    /**
     * The one list used by both the adapter and the response callback; the code here only appends
     * to it.
     */
    private List<Albo> alboList;
    private static final String URL = "https://league.example/albo_stagioni_json.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incontri);
        recyclerView = findViewById(R.id.recyclerIncontriView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        alboList = new ArrayList<>();
        alboAdapter = new AlboAdapter(alboList);
        recyclerView.setAdapter(alboAdapter);

        // gestione pulsante per tornare alla schermata precedente
        FloatingActionButton fabBack = findViewById(R.id.fab);
        // The FAB and the system Back key end in the same finish call; the button invokes the
        // callback directly rather than through the dispatcher.
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // gestire anche l'evento della pressione del tasto Back del dispositivo
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Must be built before fetchAlbo runs, so the request is logged with full bodies.
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        fetchAlbo();
    }

    private void fetchAlbo() {
        Request request = new Request.Builder()
                .url(URL)
                .addHeader("Content-Type", "application/json")
                .build();

        // OkHttp calls back on a worker thread; onFailure covers connection errors and timeouts,
        // while HTTP error statuses still arrive in onResponse.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                /* se c'è qualche errore e non riesco a collegarmi al server mostro il messaggio */
                runOnUiThread(() -> Toast.makeText(AlboStagioniActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the whole body, so it is read once here before switching
                // threads, and the same text is then parsed on the UI thread.
                final String jsonString = response.body().string();

                runOnUiThread(() -> {
                    try {
                        // Parse the string into a JSON object
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // Set the title and get the "albodoro" array from the JSON object
                        TextView incontriTitolo = findViewById(R.id.incontriTitolo);
                        // The title is fixed text with a trailing space. It is set before the
                        // array is read, so it changes even when albodoro is missing.
                        String nuovoTitolo = "Albo d'oro stagioni ";
                        incontriTitolo.setText(nuovoTitolo);
                        JSONArray alboArray = jsonObject.getJSONArray("albodoro");
                        // Loop through the alboArray and extract the entries
                        for (int i = 0; i < alboArray.length(); i++) {
                            JSONObject alboObject = alboArray.getJSONObject(i);
                            // getString also accepts numbers and returns their text, so an anno
                            // sent as 5 is stored as "5".
                            String squadra = alboObject.getString("squadra");
                            String anno = alboObject.getString("anno");
                            String titoli = alboObject.getString("titoli");

                            alboList.add(new Albo(squadra, anno, titoli));

                        }
                        // Notifying after the loop redraws all rows at once. If an element throws
                        // midway, the entries already added stay in the list, but no notify is
                        // sent.
                        alboAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(alboAdapter);
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // Runs inline because the code is already on the UI thread; the toast
                        // shows the exception text.
                        runOnUiThread(() -> Toast.makeText(AlboStagioniActivity.this, "Eccezione: "+e.toString(), Toast.LENGTH_SHORT).show());
                    }
                });
            }
        });
    }

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // finish ends the activity; the callback was created enabled, so it handles every Back
            // press while this activity is shown.
            finish();
        }
    };
}

/*
 * Shows a list of Albo entries downloaded as JSON. onCreate wires the RecyclerView, adapter and
 * back handling, swaps in a logging HTTP client, then calls fetchAlbo. The request runs on an
 * OkHttp worker thread, and the parsed entries are appended to alboList on the UI thread before
 * the adapter is notified. Network and JSON failures are only logged and shown as a toast.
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

public class AlboClausuraActivity extends AppCompatActivity {

    OkHttpClient client = new OkHttpClient();
    private RecyclerView recyclerView;
    private AlboAdapter alboAdapter;
    /**
     * Created empty in onCreate and appended to by the response callback; the adapter reads this
     * same list.
     */
    private List<Albo> alboList;
    private static final String URL = "https://league.example/albo_clausura_json.php";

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
        // Calls the callback directly, so the button finishes the activity just as the Back key
        // does. That field is declared below but is initialised at construction, so it is already
        // set here.
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // gestire anche l'evento della pressione del tasto Back del dispositivo
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level writes full request and response headers and bodies to the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Replaces the client built at field initialisation with one that logs full bodies. It
        // must run before fetchAlbo, or the request goes out through the plain client.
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

        // enqueue returns at once and the callbacks run later on an OkHttp worker thread, which is
        // why each view update below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                /* se c'è qualche errore e non riesco a collegarmi al server mostro il messaggio */
                runOnUiThread(() -> Toast.makeText(AlboClausuraActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, where network reads are allowed. The
                // HTTP status is not checked, so a non-JSON error body ends in the JSONException
                // branch.
                final String jsonString = response.body().string();

                runOnUiThread(() -> {
                    try {
                        // Parse the string into a JSON object
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // Set the title and get the "albodoro" array from the JSON object
                        TextView incontriTitolo = findViewById(R.id.incontriTitolo);
                        String nuovoTitolo = "Albo d'oro stagioni clausura";
                        incontriTitolo.setText(nuovoTitolo);
                        // A missing key throws JSONException; if the third element lacks titoli,
                        // the first two are already in alboList but the adapter is never notified.
                        JSONArray alboArray = jsonObject.getJSONArray("albodoro");
                        // Loop through the alboArray and extract the entries
                        for (int i = 0; i < alboArray.length(); i++) {
                            JSONObject alboObject = alboArray.getJSONObject(i);
                            String squadra = alboObject.getString("squadra");
                            String anno = alboObject.getString("anno");
                            String titoli = alboObject.getString("titoli");

                            alboList.add(new Albo(squadra, anno, titoli));

                        }
                        alboAdapter.notifyDataSetChanged();
                        // Re-attaching the same adapter makes the RecyclerView discard its views
                        // and rebind every row.
                        recyclerView.setAdapter(alboAdapter);
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // This already runs on the UI thread, so runOnUiThread shows the toast
                        // immediately.
                        runOnUiThread(() -> Toast.makeText(AlboClausuraActivity.this, "Eccezione: "+e.toString(), Toast.LENGTH_SHORT).show());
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
}

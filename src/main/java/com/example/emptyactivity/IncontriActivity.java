/*
 * Shows the matches of one league round in a vertical RecyclerView. onCreate builds the view and
 * an empty list shared with MatchAdapter, installs a logging OkHttp client, then calls
 * fetchMatches. The request runs off the main thread, and its callback switches back to the UI
 * thread. There it sets the title from "anno" and "giornata", appends one Match per "incontri"
 * element and refreshes the adapter. The floating button and the system back button both close the
 * screen.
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

public class IncontriActivity extends AppCompatActivity {

    private static final String URL ="https://league.example/matches_json.php";

    private RecyclerView recyclerView;
    private MatchAdapter matchAdapter;
    /**
     * The same list instance the adapter was built with, so appending to it and then calling
     * notifyDataSetChanged is how new rows reach the screen; it is only changed on the UI thread.
     */
    private List<Match> matchList;

    /**
     * Replaced in onCreate by a client with a logging interceptor before fetchMatches runs, so the
     * request goes through that client.
     */
    OkHttpClient client = new OkHttpClient();

    /**
     * Enabled from creation (true), so it takes over every back press and just finishes this
     * screen; the floating button calls it directly so both paths behave the same.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Handle the back button press
            finish(); // Return to MenuActivity
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incontri);

        recyclerView = findViewById(R.id.recyclerIncontriView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        matchList = new ArrayList<>();
        matchAdapter = new MatchAdapter(matchList);
        recyclerView.setAdapter(matchAdapter);

        FloatingActionButton fabBack = findViewById(R.id.fab);
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // Register the callback with the current lifecycle owner
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies to Logcat for each call
        // made through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();


        // Called last so the adapter and the logging client are in place before the asynchronous
        // callback can use them.
        fetchMatches();
    }

    private void fetchMatches() {

        String url = "https://league.example/match_json.php";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type","application/json")
                .build();


        // enqueue returns at once and runs the call on an OkHttp worker thread, so both callbacks
        // post their UI work through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() ->
                        Toast.makeText(IncontriActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show()
                );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() does blocking I/O, so the body is read here on the worker thread and
                // only the finished text is handed to the UI thread.
                String jsonString = response.body().string();
                runOnUiThread(() -> {
                    try {
                        // A missing key or malformed text throws JSONException and goes to the
                        // catch, which logs and shows a toast; the title is set before the array
                        // is read, so a reply without "incontri" still updates the title.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        String anno = jsonObject.getString("anno");
                        String giornata = jsonObject.getString("giornata");

                        // Trova il TextView dal layout
                        TextView incontriTitolo = findViewById(R.id.incontriTitolo);

                        // Costruisci il nuovo testo del titolo
                        String nuovoTitolo = "Incontri - Anno: " + anno + ", Giornata: " + giornata;

                        // Imposta il nuovo testo nel TextView
                        incontriTitolo.setText(nuovoTitolo);

                        // Ottieni l'array JSON "incontri"
                        JSONArray incontriArray = jsonObject.getJSONArray("incontri");
                        // Each element needs all three string fields; an entry with matchDay "1",
                        // matchResult "2-1" and some matchDetails becomes one Match and one row.
                        for (int i = 0; i < incontriArray.length(); i++) {
                            JSONObject matchObject = incontriArray.getJSONObject(i);
                            String matchDay = matchObject.getString("matchDay");
                            String matchResult = matchObject.getString("matchResult");
                            String matchDetails = matchObject.getString("matchDetails");

                            matchList.add(new Match(matchDay, matchResult, matchDetails));
                        }
                        // Entries are appended rather than replacing earlier ones;
                        // notifyDataSetChanged redraws every row at once.
                        matchAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(matchAdapter);
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        runOnUiThread(() ->
                                Toast.makeText(IncontriActivity.this, "Eccezione: "+e.toString(), Toast.LENGTH_SHORT).show()
                        );
                    }
                });
            }
        });
    }

}

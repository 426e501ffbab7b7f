/*
 * Lists the matches of one match day in a RecyclerView. onCreate binds a MatchAdapter to the empty
 * matchList, then replaces the client with one that logs full HTTP bodies before fetchMatches
 * runs. fetchMatches enqueues a GET. Its callback drains the body on the worker thread, then on
 * the UI thread sets the title from "anno" and "giornata", appends one Match per entry of
 * "incontri" and notifies the adapter. Failures are logged and shown as a Toast.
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

public class GiornataActivity extends AppCompatActivity {

    private static final String URL = "https://amateur-league.example/day_matches_json.php";

    // DICHIARAZIONI
    private RecyclerView recyclerView;
    /**
     * The adapter wraps the same list object as matchList, so items appended later appear after
     * notifyDataSetChanged without a new adapter.
     */
    private MatchAdapter matchAdapter;
    private List<Match> matchList;
    /**
     * Reassigned in onCreate to a logging client before any request, so this first instance sends
     * nothing.
     */
    OkHttpClient client = new OkHttpClient(); // Create an OkHttpClient instance

    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incontri);

        recyclerView = findViewById(R.id.recyclerIncontriView);
        // A LinearLayoutManager with default settings stacks the match rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        matchList = new ArrayList<>();
        matchAdapter = new MatchAdapter(matchList);
        recyclerView.setAdapter(matchAdapter);

        FloatingActionButton fabBack = findViewById(R.id.fab);
        fabBack.setOnClickListener(view -> {
            onBackPressedCallback.handleOnBackPressed();
        });

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Create OkHttpClient instance
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At BODY level, headers and full bodies of each request and response are written to the
        // log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        // This must come after the client swap, or the request would go out without the logging
        // interceptor.
        fetchMatches();
    }
    /**
     * Sends one GET per call. Results are appended to matchList and never cleared, so a second
     * call would list every match twice.
     */
    private void fetchMatches() {
        String url = "https://amateur-league.example/day_match_json.php";

        // Create a GET request with HTTP headers
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();

        //Execute the HTTP request using client (OkHttpClient) asynchronously
        //and define a callback to handle the response
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called on the OkHttp worker thread. The Toast is posted to the UI thread, and
                // the list stays empty.
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() -> {
                    Toast.makeText(GiornataActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read once and the read blocks, so it is taken here before
                // switching to the UI thread.
                String jsonString = response.body().string();
                runOnUiThread(() -> {
                    try {
                        // Requires the strings "anno" and "giornata" and the array "incontri". Any
                        // missing key jumps to the catch, and the title is updated only when both
                        // strings are present.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        String anno = jsonObject.getString("anno");
                        String giornata = jsonObject.getString("giornata");
                        TextView incontriTitolo = findViewById(R.id.incontriTitolo);
                        String nuovoTitolo = "Incontri - Anno: " + anno + ", Giornata: " + giornata;
                        incontriTitolo.setText(nuovoTitolo);
                        JSONArray incontriArray = jsonObject.getJSONArray("incontri");

                        // Each entry needs string fields "matchDay", "matchResult" and
                        // "matchDetails". If one is missing mid-loop, the matches already added
                        // stay in matchList, but the notify below is skipped, so they are not
                        // drawn yet.
                        for (int i = 0; i < incontriArray.length(); i++) {
                            JSONObject matchObject = incontriArray.getJSONObject(i);
                            String matchDay = matchObject.getString("matchDay");
                            String matchResult = matchObject.getString("matchResult");
                            String matchDetails = matchObject.getString("matchDetails");
                            matchList.add(new Match(matchDay, matchResult, matchDetails));
                        }

                        // Notify the adapter outside the loop
                        matchAdapter.notifyDataSetChanged();

                        recyclerView.setAdapter(matchAdapter);
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // This is already on the UI thread, so the Toast is shown at once rather
                        // than queued.
                        runOnUiThread(() -> {
                            Toast.makeText(GiornataActivity.this, "Eccezione: " + e.toString(), Toast.LENGTH_SHORT).show();
                        });
                    }
                });
            }
        });
    }
}

/*
 * Lists team rank standings fetched from a web endpoint, one button per team showing points above
 * the bold name. onCreate prepares the layout and back handling and then enqueues an OkHttp GET.
 * The body is read on the network thread and passed to the UI thread, which sets the year title
 * and adds the buttons. Network or JSON errors are logged and reported with a toast.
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

public class ClassificaRankActivity extends AppCompatActivity {

    /**
     * Created with the activity and used only for the one request enqueued in onCreate.
     */
    OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avvisi);

        LinearLayout avvisiContainer = findViewById(R.id.avvisiContainer);

        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        // Routes the floating button through the back callback, so it behaves exactly like the
        // system back action.
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        String url = "https://league.example/classifica_rank_json.php";

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();

        // The request runs asynchronously, and onCreate returns before any data arrives, so the
        // container starts empty.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers I/O failures only, since a server error page still reaches onResponse and
                // then fails JSON parsing.
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() ->
                        Toast.makeText(ClassificaRankActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show()
                );
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is fully read here on the network thread, and only the String is handed
                // to the UI thread.
                final String jsonString = response.body().string();
        runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // Requires "anno" and a "rank" array whose entries hold "squadra" and
                        // "punti", and any missing key jumps to the catch.
                        String anno = jsonObject.getString("anno");

                        // Imposta il titolo del TextView "titoloAvvisi"
                        TextView titoloAvvisi = findViewById(R.id.titoloAvvisi);
                        String nuovoTitolo = "Classifica Rank Squadre - Anno: " + anno;
                        titoloAvvisi.setText(nuovoTitolo);

                        JSONArray rankArray = jsonObject.getJSONArray("rank");
                        ArrayList<SpannableString> nomeList = new ArrayList<>();

                        for (int i = 0; i < rankArray.length(); i++) {
                            JSONObject team = rankArray.getJSONObject(i);
                            String nome = team.getString("squadra");
                            String punti = team.getString("punti");

                            SpannableString spannable = new SpannableString(punti + "\n" + nome + "\n");
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            // With punti "7" and nome "Lazio" the text is "7\nLazio\n", and the
                            // bold span runs from 2 to 7, covering only "Lazio".
                            spannable.setSpan(bold, punti.length() + 1, punti.length() + 1 + nome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            nomeList.add(spannable);
                        }

                        SpannableString[] nomiSquadre = new SpannableString[nomeList.size()];
                        nomiSquadre = nomeList.toArray(nomiSquadre);


                        // Runs only after every entry has parsed, so a failure in any entry adds
                        // no buttons, though the title is already updated.
                        for (SpannableString nomeSquadra : nomiSquadre) {
                            Button button = new Button(ClassificaRankActivity.this);
                            button.setText(nomeSquadra);
                            avvisiContainer.addView(button);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // Already on the UI thread here, so the toast is shown right away.
                        runOnUiThread(() ->
                                Toast.makeText(ClassificaRankActivity.this, "Eccezione: " + e.toString(), Toast.LENGTH_SHORT).show()
                        );
                    }
                });
            }
        });
    }
    /**
     * Initialized before onCreate, so the listener and dispatcher registration above receive a
     * valid callback that always finishes the activity.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

            finish();
        }
    };
}

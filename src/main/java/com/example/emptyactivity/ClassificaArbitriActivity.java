/*
 * Shows a referee standings list fetched from a web endpoint. onCreate sets up the screen and back
 * handling, then enqueues an OkHttp GET. The response body is read on OkHttp's background thread
 * and handed to the UI thread, where the JSON sets the title and adds one button per referee to
 * the container. Request failures and parsing failures are both logged and shown as a toast.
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

public class ClassificaArbitriActivity extends AppCompatActivity {

    OkHttpClient client = new OkHttpClient();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avvisi);

        LinearLayout avvisiContainer = findViewById(R.id.avvisiContainer);

        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        // The floating button runs the same callback as the system back gesture, so both paths end
        // in finish().
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        String url = "https://league.example/classifica_arbitri_json.php";

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();

        // enqueue returns at once and runs the callbacks on a background thread, so views may only
        // be touched through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached for connection or I/O failures. An HTTP error status still arrives in
                // onResponse, and a non-JSON body there ends in the JSONException branch below.
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() ->
                        Toast.makeText(ClassificaArbitriActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show()
                );
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() performs the network read, so it runs here off the main thread, and the
                // body can be consumed only once.
                final String jsonString = response.body().string();
        runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // Expects an object with "anno" and an "arbitri" array, and a missing key
                        // throws straight to the catch, keeping whatever steps already ran.
                        String anno = jsonObject.getString("anno");

                        // Imposta il titolo del TextView "titoloAvvisi"
                        TextView titoloAvvisi = findViewById(R.id.titoloAvvisi);
                        String nuovoTitolo = "Classifica arbitri - Anno: " + anno;
                        titoloAvvisi.setText(nuovoTitolo);

                        JSONArray arbitriArray = jsonObject.getJSONArray("arbitri");
                        ArrayList<SpannableString> nomeList = new ArrayList<>();

                        for (int i = 0; i < arbitriArray.length(); i++) {
                            JSONObject arbitro = arbitriArray.getJSONObject(i);
                            String nome = arbitro.getString("nome");
                            String punti = arbitro.getString("punti");

                            SpannableString spannable = new SpannableString(punti + "\n" + nome + "\n");
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            // Bold covers only the name: for punti "12" and nome "Rossi" the text
                            // is "12\nRossi\n" and the span runs from 3 to 8, exactly "Rossi".
                            spannable.setSpan(bold, punti.length() + 1, punti.length() + 1 + nome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            nomeList.add(spannable);
                        }

                        SpannableString[] nomiArbitri = new SpannableString[nomeList.size()];
                        nomiArbitri = nomeList.toArray(nomiArbitri);


                        // Buttons are added only after the whole array has parsed, so one bad
                        // entry leaves the list empty while the title set above stays.
                        for (SpannableString nomeArbitro : nomiArbitri) {
                            Button button = new Button(ClassificaArbitriActivity.this);
                            button.setText(nomeArbitro);
                            avvisiContainer.addView(button);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        // This block already runs on the UI thread, so runOnUiThread shows the
                        // toast immediately.
                        runOnUiThread(() ->
                                Toast.makeText(ClassificaArbitriActivity.this, "Eccezione: " + e.toString(), Toast.LENGTH_SHORT).show()
                        );
                    }
                });
            }
        });
    }
    /**
     * Field initializers run before onCreate, so the lambda and addCallback above see a non-null
     * callback, and enabled true means it always takes the back press.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {

            finish();
        }
    };
}

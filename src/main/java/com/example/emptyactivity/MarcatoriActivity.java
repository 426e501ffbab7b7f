/*
 * Lists the season's top scorers as buttons, one per scorer, built from a JSON response fetched
 * when the screen opens. onCreate wires the back handling and then enqueues the request. The
 * callback reads the body on OkHttp's worker thread and does all parsing and view work on the UI
 * thread. Parsing fills three index-aligned lists (styled label, dialog text, photo name), which
 * become buttons added in response order. Tapping a button passes that row's values to
 * mostraMarcatore, which opens a dialog with an optional photo.
 */
package com.example.emptyactivity;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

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

public class MarcatoriActivity extends AppCompatActivity {

    /**
     * A client with default settings; no logging interceptor is added on this screen.
     */
    OkHttpClient client = new OkHttpClient();

    /**
     * Enabled from creation, so every back press, and every tap on the floating button that calls
     * it directly, just finishes this screen.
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
        // The notices layout is reused here: its container holds the scorer buttons and its title
        // view shows the year heading.
        setContentView(R.layout.activity_avvisi);

        LinearLayout avvisiContainer = findViewById(R.id.avvisiContainer);

        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // Register the callback with the current lifecycle owner
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        String url = "https://league.example/marcatori_json.php";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type","application/json")
                .build();

        // onFailure covers only network-level failures; a reply that is not the expected JSON ends
        // in the JSONException branch instead.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "HTTP request failed", e);
                runOnUiThread(() ->
                        Toast.makeText(MarcatoriActivity.this, "Failed to fetch data. Please try again later.", Toast.LENGTH_SHORT).show()
                );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() does blocking I/O, so the body is read on the worker thread and only
                // the text is passed to the UI thread.
                String jsonString = response.body().string();
                runOnUiThread(() -> {
                    try {
                        // Any absent key or malformed value throws and skips the rest, so buttons
                        // are added only when the whole array parses, although the title may
                        // already have been updated.
                        JSONObject jsonObject = new JSONObject(jsonString);

                        // Ottieni il valore di "anno"
                        String anno = jsonObject.getString("anno");
                        // Trova il TextView dal layout
                        TextView titoloAvvisi = findViewById(R.id.titoloAvvisi);
                        // Costruisci il nuovo testo del titolo
                        String nuovoTitolo = "Marcatori - Anno: " + anno;
                        // Imposta il nuovo testo nel TextView
                        titoloAvvisi.setText(nuovoTitolo);
                        // Ottieni l'array JSON "marcatori"
                        JSONArray marcatoriArray = jsonObject.getJSONArray("marcatori");

                        // ArrayList per memorizzare i dati temporaneamente
                        ArrayList<SpannableString> nomeList = new ArrayList<>();
                        ArrayList<String> testoList = new ArrayList<>();
                        ArrayList<String> fotoList = new ArrayList<>();

                        // Each pass adds exactly one entry to each of the three lists, which keeps
                        // index i pointing to the same scorer in all of them.
                        for (int i = 0; i < marcatoriArray.length(); i++) {
                            JSONObject marcatore = marcatoriArray.getJSONObject(i);

                            // Stays null when "image" is absent or an explicit JSON null, so an
                            // explicit null is kept as Java null instead of being read as a
                            // string.
                            String foto = null;
                            if (marcatore.has("image") && !marcatore.isNull("image")) {
                                foto = marcatore.getString("image");
                            }
                            fotoList.add(foto);

                            String nome = marcatore.getString("nome");
                            String squadra = marcatore.getString("squadra");
                            // Every scorer gets this same fixed text as the dialog message.
                            String testo = "testo .... ";
                            String gols = marcatore.getString("gols");

                            // Three lines: goals, name, team. With gols "12", nome "Rossi" and
                            // squadra "Roma" the text is 12\nRossi\nRoma (13 chars): the bold span
                            // covers 3 to 8 ("Rossi") and the 0.7 size span covers 9 to 13
                            // ("Roma"). Each +1 skips a newline.
                            SpannableString spannable = new SpannableString(gols + "\n" + nome + "\n" + squadra);

                            // Imposta lo stile grassetto per il nome
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), gols.length() + 1, gols.length() + 1 + nome.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // Imposta la dimensione del testo per "squadra"
                            spannable.setSpan(new RelativeSizeSpan(0.7f), gols.length() + 1 + nome.length() + 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            nomeList.add(spannable);
                            testoList.add(testo);
                        }
                        // Convert ArrayList to array
                        SpannableString[] nomiMarcatori = new SpannableString[nomeList.size()];
                        // The presized array fits exactly, so toArray fills it in list order.
                        nomiMarcatori = nomeList.toArray(nomiMarcatori);

                        String[] testiMarcatori = new String[testoList.size()];
                        testiMarcatori = testoList.toArray(testiMarcatori);

                        String[] fotoMarcatori = new String[fotoList.size()];
                        fotoMarcatori = fotoList.toArray(fotoMarcatori);

                        // Crea e aggiungi pulsanti al contenitore
                        for (int i = 0; i < nomiMarcatori.length; i++) {
                            final SpannableString nomeMarcatore = nomiMarcatori[i];
                            final String testoMarcatore = testiMarcatori[i];
                            Button button = new Button(MarcatoriActivity.this);
                            button.setText(nomeMarcatore);
                            // toString drops the spans, so the dialog title shows the same three
                            // lines as plain text.
                            String marcatore = nomeMarcatore.toString();
                            String fotoMarcatore = fotoMarcatori[i];

                            // The lambda captures this iteration's values, so each button opens
                            // its own scorer.
                            button.setOnClickListener(view -> mostraMarcatore(marcatore, testoMarcatore, fotoMarcatore));
                            avvisiContainer.addView(button);

                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error", e);
                        runOnUiThread(() ->
                                Toast.makeText(MarcatoriActivity.this, "Eccezione: "+e.toString(), Toast.LENGTH_SHORT).show()
                        );
                    }
                });
            }
        });
    }

    /**
     * A null foto (no "image") shows the dialog without a photo.
     */
    private void mostraMarcatore(String nomeMarcatore, String testoMarcatore, String foto) {

        // Crea un ImageView
        ImageView imageView = new ImageView(this);

        // Costruisci l'URL completo dell'immagine
        String url = "https://league.example/fotog/" + foto;

        // Utilizza Picasso per caricare l'immagine nell'ImageView e adattarla alle dimensioni specificate
        if (foto != null) {
            // Picasso loads in the background and fills the view when the image is ready; resize
            // followed by centerCrop scales the picture to cover 620x840 and trims whatever
            // overflows.
            Picasso.get().load(url).resize(620, 840).centerCrop().into(imageView);
        }


        // Mostra un dialog con i dettagli del marcatore
        new AlertDialog.Builder(this).setTitle(nomeMarcatore).setMessage(testoMarcatore).setView(foto != null ? imageView : null).setPositiveButton("OK", null).show();
    }


}

/*
 * Lists the league's teams and their players. onCreate reuses the notices layout and makes both
 * the floating button and system back finish the activity. loadSquadre then fetches JSON with
 * OkHttp off the main thread, parses it with Gson into SquadraResponse, and on the UI thread sets
 * the title with the year and adds one button per team. Tapping a team opens a dialog with one
 * button per player, and tapping a player starts DettagliGiocatoreActivity with that Calciatore
 * attached. A failed request only logs, leaving the container empty.
 */
package com.example.emptyactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SquadreActivity extends AppCompatActivity {
    private LinearLayout avvisiContainer;
    private OkHttpClient client;
    private Gson gson;
    /**
     * Enabled from the start, so system back always finishes this screen; the floating button
     * calls the same method to get identical behaviour.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notices layout is reused: avvisiContainer receives the team buttons and titoloAvvisi
        // receives the title.
        setContentView(R.layout.activity_avvisi);
        avvisiContainer = findViewById(R.id.avvisiContainer);
        FloatingActionButton fabBack = findViewById(R.id.fabAvvisi);
        fabBack.setOnClickListener(view -> {
            onBackPressedCallback.handleOnBackPressed();
        });
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        client = new OkHttpClient();
        gson = new Gson();
        // Called once per creation; each call appends buttons rather than replacing them, so a
        // second call would list every team twice.
        loadSquadre();
    }

    private void loadSquadre() {
        String url = "https://league.example/squadre_json.php";
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the request on OkHttp's worker thread, so both callbacks below run off the
        // UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No retry and no message to the user.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Statuses outside 200–299 are ignored, again leaving the screen empty; their body is closed.
                if (response.isSuccessful() && response.body() != null) {
                    // string() reads the whole body and closes it, which is why only the other
                    // branch needs an explicit close.
                    String jsonResponse = response.body().string();
                    final SquadraResponse squadraResponse = gson.fromJson(jsonResponse, SquadraResponse.class);
                    // Views may only be changed on the UI thread, so the parsed result is handed
                    // over here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String anno = squadraResponse.getAnno();
                            ((TextView) findViewById(R.id.titoloAvvisi)).setText("Squadre - Anno: " + anno);
                            List<SquadraCalciatori> squadre = squadraResponse.getSquadre();
                            // Buttons are added in the order of the JSON list; each listener
                            // captures its own team through the final loop variable.
                            for (final SquadraCalciatori squadra : squadre) {
                                Button button = new Button(SquadreActivity.this);
                                button.setText(squadra.getSquadra());
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mostraGiocatori(squadra);
                                    }
                                });
                                avvisiContainer.addView(button);
                            }
                        }
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Builds a new dialog on every tap from the data already loaded, with no further network
     * request.
     */
    private void mostraGiocatori(SquadraCalciatori squadra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent because the builder attaches it as the dialog's title.
        View customTitleView = inflater.inflate(R.layout.custom_title, null);
        TextView title = customTitleView.findViewById(R.id.customTitle);
        title.setText(squadra.getSquadra());
        builder.setCustomTitle(customTitleView);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The dialog stays open while a player's details are shown, so returning from that screen
        // lands back on the list.
        for (final Calciatore giocatore : squadra.getCalciatori()) {
            Button button = new Button(this);
            button.setText(giocatore.getNome());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mostraDettagliGiocatore(giocatore);
                }
            });
            layout.addView(button);
        }
        builder.setView(layout);
        // The only button on the dialog; it simply dismisses it.
        builder.setNegativeButton("Chiudi", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void mostraDettagliGiocatore(Calciatore giocatore) {
        Intent intent = new Intent(this, DettagliGiocatoreActivity.class);
        // The key "giocatore" is what the receiving activity must read, and Calciatore must be
        // Serializable or Parcelable for this overload to exist.
        intent.putExtra("giocatore", giocatore);
        startActivity(intent);
    }
}

/*
 * Shows one player's details. onCreate sets up back handling and reads the Calciatore passed in
 * the starting intent under the key "giocatore". It copies the player's name, role, place, card
 * and birth fields into text views, then has Picasso load the photo from the league server.
 */
package com.example.emptyactivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

public class DettagliGiocatoreActivity extends AppCompatActivity {
    /**
     * Closing the screen is the only back action. The floating button calls this same handler, so
     * the button and system back behave alike.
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
        setContentView(R.layout.activity_dettagli_giocatore);

        FloatingActionButton fabBack = findViewById(R.id.fab);
        fabBack.setOnClickListener(view -> onBackPressedCallback.handleOnBackPressed());

        // The activity is registered as lifecycle owner, so the dispatcher drops this callback
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        // Get the Calciatore object passed through the intent
        Calciatore giocatore = (Calciatore) getIntent().getSerializableExtra("giocatore");

        // Find the views in the layout
        TextView nomeTextView = findViewById(R.id.nome_giocatore);
        // Each view is looked up in activity_dettagli_giocatore; an id missing from that layout
        // returns null and fails at the setText below.
        TextView ruoloTextView = findViewById(R.id.ruolo_giocatore);
        TextView luogoTextView = findViewById(R.id.luogo_giocatore);
        TextView nascitaTextView = findViewById(R.id.nascita_giocatore);
        TextView cartellinoTextView = findViewById(R.id.cartellino);
        ImageView fotoImageView = findViewById(R.id.foto_giocatore);

        // Update the views with data from the Calciatore object

        // Set data to views
        nomeTextView.setText(giocatore.getNome());
        ruoloTextView.setText(giocatore.getRuolo());

        luogoTextView.setText(giocatore.getLuogo());
        cartellinoTextView.setText(giocatore.getCartellino());

        nascitaTextView.setText( giocatore.getNascita());

        // Load and display the player's photo using Picasso
        String imgUrl = "https://amateur-league.example/fotog/";
        // The photo is addressed by appending getImage() to the base folder. resize(620, 840)
        // followed by centerCrop scales the picture to cover that 620x840 box and trims the
        // overflow, so every photo shows at the same size whatever its aspect ratio.
        Picasso.get()
                .load(imgUrl + giocatore.getImage())
                .resize(620, 840)
                .centerCrop()
                .into(fotoImageView);

    }
}

/*
 * Main menu screen: it draws edge to edge, pads its root by the system bar insets and uses the
 * options menu for navigation. Each menu item either opens one of the league screens on top of
 * this activity or, for exit, asks for confirmation before finishing. Because this activity stays
 * underneath, the other screens return here just by finishing.
 */
package com.example.emptyactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the status and navigation bars; the listener below pads the
        // root so content is not hidden under them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_menu);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The padding is recalculated whenever insets change; returning the insets unconsumed
            // lets child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known id is handled and returns true to mark the event consumed; any other id is
        // passed to the superclass.
        int itemId = item.getItemId();
        if (itemId == R.id.action_exit) {
            // Only the positive button finishes the activity; the negative button has no listener
            // and just dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("Exit")
                    .setMessage("Sei sicuro di voler uscire ?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The outer instance is named explicitly because inside the anonymous
                            // listener "this" refers to the listener.
                            MenuActivity.this.finish();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            return true;
        } else if (itemId == R.id.action_avvisi) {
            Intent intent = new Intent(this, AvvisiActivity.class);
            // startActivity pushes the new screen without finishing this one, so going back from
            // it returns to the menu.
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_incontri) {
            Intent intent = new Intent(this, IncontriActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_giornata_incontri) {
            Intent intent = new Intent(this, GiornataActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_marcatori) {
            Intent intent = new Intent(this, MarcatoriActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_classifica_lite) {
            Intent intent = new Intent(this, ClassificaLiteActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_squadre) {
            Intent intent = new Intent(this, SquadreActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_classifica_arbitri) {
            Intent intent = new Intent(this, ClassificaArbitriActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.action_classifica_rank) {
            Intent intent = new Intent(this, ClassificaRankActivity.class);
            startActivity(intent);
            return true;
        }
        else if (itemId == R.id.action_elenco_espulsi) {
            Intent intent = new Intent(this, ElencoEspulsiActivity.class);
            startActivity(intent);
            return true;
        }
        else if (itemId == R.id.action_elenco_ammoniti) {
            Intent intent = new Intent(this, ElencoAmmonitiActivity.class);
            startActivity(intent);
            return true;
        }
        else if (itemId == R.id.action_elenco_diffidati) {
            Intent intent = new Intent(this, ElencoDiffidatiActivity.class);
            startActivity(intent);
            return true;
        }
        else if (itemId == R.id.action_albo_stagioni) {
            Intent intent = new Intent(this, AlboStagioniActivity.class);
            startActivity(intent);
            return true;
        }
        else if (itemId == R.id.action_albo_clausura) {
            Intent intent = new Intent(this, AlboClausuraActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

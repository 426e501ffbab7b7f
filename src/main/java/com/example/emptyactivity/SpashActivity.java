/*
 * Shows a splash screen: fades in the logo, then after five seconds opens MenuActivity and
 * finishes itself, so going back from the menu does not return here. The delayed open is posted on
 * a Handler owned by this activity, and onDestroy clears that Handler's queue so a splash closed
 * early never launches the menu.
 */
package com.example.emptyactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SpashActivity extends AppCompatActivity {
    /**
     * Created during construction on the main thread, so the posted Runnable also runs on the main
     * thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);
        ImageView logo = findViewById(R.id.imageView2);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        logo.startAnimation(fadeIn);
        // Open the menu after the splash delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SpashActivity.this, MenuActivity.class);
                startActivity(mainIntent);
                finish();
            }
        }, 5000L);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early cancels the pending open of the menu
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

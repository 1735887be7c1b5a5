/*
 * Inflates i_activity_main_srisri and wires btn_art to open I_ArtDetailActivity_srisri through an
 * explicit Intent, leaving this screen on the back stack under it.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalia.chatstyle.fontstyle.R;

/**
 * Main screen opened from the home screen's buttons; its one button opens the art styles screen.
 */
public class I_MainActivity_srisri extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_activity_main_srisri);

        // findViewById gives null when the layout has no btn_art, and the setOnClickListener call
        // below would then throw, so that id must stay in i_activity_main_srisri.
        Button artButton = findViewById(R.id.btn_art);
        artButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(I_MainActivity_srisri.this, I_ArtDetailActivity_srisri.class));
            }
        });
    }
}

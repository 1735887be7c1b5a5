/*
 * Shows the activity_start layout and, when btn_start is clicked, starts HomeActivity with an
 * explicit Intent; nothing here calls finish, so this screen stays on the back stack beneath the
 * home screen.
 */
package com.cyvalia.chatstyle.fontstyle.Actcomm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalia.chatstyle.fontstyle.R;
import com.cyvalia.chatstyle.fontstyle.myactivity.HomeActivity;

/**
 * Launcher screen; its one button leads on to the home screen.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Button startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StartActivity.this is needed because plain this inside the anonymous listener is
                // the OnClickListener, not a Context.
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
            }
        });
    }
}

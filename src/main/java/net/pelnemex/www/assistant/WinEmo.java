/*
 * Builds one button per entry of the emotions array in onCreate, labelled with the name, two
 * spaces and its stored rating, and adds them in array order to the emotions layout. Ratings are
 * read only here, so a screen left open keeps its old labels.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Lists the emotions, each with the rating Emotions and Result saved under its name in
 * "MyPrefsFile_Emo". Picking one opens Emotions with it as the "Emo" extra.
 */
public class WinEmo extends AppCompatActivity {

    /**
     * Array order is button order; each name is also the preference key and the Emo extra, so
     * renaming an entry loses its saved rating.
     */
    String emotions[] = {"Sad", "Alone", "Frustrated", "Demotivated", "Anger", "Happy", "Confidence",
            "Satisfaction", "Inferior"};

    public static final String MY_PREFS_NAME = "MyPrefsFile_Emo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_emo);

        LinearLayout list = (LinearLayout) findViewById(R.id.emotions);
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        // final so each listener keeps its own emotion.
        for (final String emotion : emotions) {
            Button button = new Button(this);
            // A missing rating shows 0; Sad rated 7 reads "Sad  7".
            button.setText(emotion + "  " + prefs.getInt(emotion, 0));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(WinEmo.this, Emotions.class);
                    i.putExtra("Emo", emotion);
                    startActivity(i);
                }
            });
            list.addView(button);
        }
    }
}

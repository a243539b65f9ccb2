/*
 * Loads the saved note into the field once in onCreate and writes the field's whole text back on
 * each Save tap; leaving without tapping Save keeps nothing.
 */
package net.pelnemex.www.assistant;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Notes screen: one free text kept as "Note" in tasksPref.
 */
public class NotesAssisGit extends AppCompatActivity {

    EditText note;
    Button save;

    /**
     * Same file as Edit_Tasks' task texts; the note sits beside them under its own key.
     */
    public static final String PREFS_NAME = "tasksPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_assis_git);

        note = (EditText) findViewById(R.id.editText_Note);
        save = (Button) findViewById(R.id.button_Save_Note);

        // Empty string when no note has been saved yet.
        note.setText(getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString("Note", ""));

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
                editor.putString("Note", note.getText().toString());
                // commit writes at once, so a newly opened notes screen shows the text.
                editor.commit();
                Toast.makeText(NotesAssisGit.this, "Saved", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Fills five fields from tasksPref in onCreate and, on save, writes all five back in one commit
 * before reopening Tasks. Field n (0-based) maps to key cb(n+1), and a non-empty text also sets
 * that box's Vis flag.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Edits the texts of the five task boxes that Tasks shows, kept as "cb1".."cb5" in tasksPref. A
 * box given a text is made visible again.
 */
public class Edit_Tasks extends AppCompatActivity {

    /**
     * Indexed 0 to 4 in the same order as ids in onCreate; the save listener reads them back by
     * that index.
     */
    EditText edits[] = new EditText[5];
    Button save;

    public static final String PREFS_NAME = "tasksPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tasks);

        int ids[] = {R.id.editTask1, R.id.editTask2, R.id.editTask3, R.id.editTask4, R.id.editTask5};
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        for (int n = 0; n < 5; n++) {
            edits[n] = (EditText) findViewById(ids[n]);
            // With no saved text field n shows "Task" + (n + 1), e.g. Task3 for n = 2.
            edits[n].setText(settings.getString("cb" + (n + 1), "Task" + (n + 1)));
        }

        save = (Button) findViewById(R.id.button_Save_Tasks);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
                for (int n = 0; n < 5; n++) {
                    String text = edits[n].getText().toString();
                    // An empty field is still written, replacing the old label with an empty one.
                    editor.putString("cb" + (n + 1), text);
                    // The Vis flag is only ever set to true here; an empty text leaves the old
                    // flag as it was.
                    if (text.length() > 0) {
                        editor.putBoolean("cb" + (n + 1) + "Vis", true);
                    }
                }
                // commit writes synchronously, so the Tasks opened below already reads the new
                // values.
                editor.commit();
                Toast.makeText(Edit_Tasks.this, "Saved", Toast.LENGTH_SHORT).show();

                // Tasks reads the texts only in onCreate: clear it from the stack and open it anew.
                Intent i = new Intent(Edit_Tasks.this, Tasks.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }
}

/*
 * Reads the two extras once in onCreate and keeps them in fields for onFinish to pass on, and
 * keeps the timer in a field so onDestroy can reach it; when the count ends the screen replaces
 * itself with Result.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Gratitude pause for Frustrated: counts down 60 seconds, then opens Result with the "Fill" and
 * "send" extras it was given. Leaving the screen before the end cancels it.
 */
public class CountDown extends AppCompatActivity {

    TextView txt;
    String taskTitle, emotion;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down);

        txt = (TextView) findViewById(R.id.textView_Count);
        taskTitle = getIntent().getStringExtra("Fill");
        emotion = getIntent().getStringExtra("send");

        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59999 ms left gives (59999 + 999) / 1000 = 60 and
                // 29001 gives 30, so the count never reads a second too low.
                txt.setText("" + (millisUntilFinished + 999) / 1000);
            }

            public void onFinish() {
                // The last tick can still show 1, so the display is set to 0 here before Result
                // opens.
                txt.setText("0");
                Intent intent = new Intent(CountDown.this, Result.class);
                intent.putExtra("Fill", taskTitle);
                intent.putExtra("send", emotion);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this a destroyed screen's timer would still reach onFinish and open Result.
        timer.cancel();
    }
}

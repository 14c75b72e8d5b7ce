/*
 * Shows ideas drawn at random from the list held by ideas, keeps a one-step back/next history of
 * the displayed text, and appends chosen ideas to saved.txt in the app's files directory. Generate
 * removes the drawn idea from ideasLeft and moves the previous text into back; the back and next
 * buttons swap the shown text with the stored one. Save checks saved.txt through isExists before
 * appending, then shows a banner that the fadeOut listener hides when the animation ends. A press
 * with nothing to act on shows a toast and makes that button unclickable for a few seconds.
 */
package com.dalnotro.generatorofideas;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Shrinks by one element on every generate press, and starts full again once empty.
     */
    public String[] ideasLeft;

    /**
     * back holds the text shown before the latest generate or next press, and next holds the text
     * replaced by the back button; each is set to null once used, so only one step in either
     * direction is kept.
     */
    public String back = null;
    public String next = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView generated = findViewById(R.id.textView);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        ideasLeft = new ideas().ideas;
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // Runs after fade_out finishes on the banner, turning both views GONE again so the
            // banner disappears instead of staying visible.
            @Override
            public void onAnimationEnd(Animation animation) {
                View savedRectangle = findViewById(R.id.my_rectangle5);
                TextView savedText = findViewById(R.id.textView46);
                savedRectangle.setVisibility(View.GONE);
                savedText.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        Button generate = findViewById(R.id.button2);
        generate.setOnClickListener(view -> {
            Random rand = new Random();
            // Refills once every idea has been drawn; without this, nextInt(0) would throw
            // IllegalArgumentException on the next press.
            if (ideasLeft.length == 0) {
                ideasLeft = new ideas().ideas;
            }
            int i = rand.nextInt(ideasLeft.length);
            // On the first press the text is empty, so back stays null and the back button reports
            // an error.
            if (generated.getText().length() != 0) {
                back = generated.getText().toString();
            }
            // Drops index i by copying around it: with 5 ideas and i = 2, indices 0–1 are copied
            // as-is and 3–4 shift into slots 2–3, leaving 4 ideas.
            String[] newArray = new String[ideasLeft.length - 1];
            System.arraycopy(ideasLeft, 0, newArray, 0, i);
            System.arraycopy(ideasLeft, i + 1, newArray, i, ideasLeft.length - i - 1);
            generated.setText(ideasLeft[i]);
            ideasLeft = newArray;
        });

        Button backB = findViewById(R.id.button);
        backB.setOnClickListener(view -> {
            if (back != null){
                next = generated.getText().toString();
                generated.setText(back);
                back = null;
            } else{
                Toast.makeText(MainActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                // Blocks further presses for 3000 ms, after which the posted runnable re-enables
                // the button.
                backB.setClickable(false);
                new Handler().postDelayed(() -> backB.setClickable(true), 3000);
            }
        });
        Button nextB = findViewById(R.id.button3);
        nextB.setOnClickListener(view -> {
            if (next != null){
                back = generated.getText().toString();
                generated.setText(next);
                next = null;
            } else{
                Toast.makeText(MainActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                nextB.setClickable(false);
                new Handler().postDelayed(() -> nextB.setClickable(true), 3000);
            }
        });
        Button save = findViewById(R.id.button4);
        save.setOnClickListener(view -> {
                if (generated.getText().length() != 0) {
                    if (!isExists(generated.getText().toString())) {
                        try {
                            // The true flag opens the file in append mode, creating it if absent;
                            // each idea is written on its own line, which is the format isExists
                            // compares against.
                            FileWriter fileWriter = new FileWriter(new File(getFilesDir(), "saved.txt"), true);
                            fileWriter.write(generated.getText() + "\n");
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        View savedRectangle = findViewById(R.id.my_rectangle5);
                        TextView savedText = findViewById(R.id.textView46);
                        savedText.setVisibility(View.VISIBLE);
                        savedRectangle.setVisibility(View.VISIBLE);
                        savedText.startAnimation(fadeOut);
                        savedRectangle.startAnimation(fadeOut);
                        save.setClickable(false);
                        new Handler().postDelayed(() -> save.setClickable(true), 4000);

                    } else {
                        Toast.makeText(MainActivity.this, "Уже сохранено", Toast.LENGTH_SHORT).show();
                        save.setClickable(false);
                        new Handler().postDelayed(() -> save.setClickable(true), 3000);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                    save.setClickable(false);
                    new Handler().postDelayed(() -> save.setClickable(true), 3000);
                }
        });


        Button saved = findViewById(R.id.button5);
        saved.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, Saved.class);
            startActivity(intent);
        });
    }
    private boolean isExists(String text){
        // When saved.txt does not exist yet, FileNotFoundException is an IOException, so it is
        // caught here and the method returns false, letting the first save go ahead.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(getFilesDir(), "saved.txt")))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.equals(text)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}

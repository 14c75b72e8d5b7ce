/*
 * Robolectric tests for Saved that produce saved ideas through MainActivity's own buttons, then
 * open Saved from the intent the main screen started. Both activities therefore share one files
 * directory and one saved.txt. The listed helper reads the rows back out of the list's adapter so
 * they can be compared with what was saved.
 */
package com.dalnotro.generatorofideas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** Generates and saves an idea on the main screen, returning it. */
    private String generateAndSave() {
        main.findViewById(R.id.button2).performClick();
        main.findViewById(R.id.button4).performClick();
        // Read after saving; a save leaves the shown text unchanged, so this is the idea that was
        // written.
        return ((TextView) main.findViewById(R.id.textView)).getText().toString();
    }

    /** Opens Saved the way the main screen's saved button does. */
    private Saved openSaved() {
        main.findViewById(R.id.button5).performClick();
        // Setup runs onCreate, which reads the file at this point. Saves made afterwards would not
        // appear in the returned screen.
        return Robolectric.buildActivity(Saved.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static List<String> listed(Saved saved) {
        ListView listView = saved.findViewById(R.id.listView);
        List<String> items = new ArrayList<>();
        // The cast holds because Saved's adapter holds the plain strings read from the file.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            items.add((String) listView.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void listsSavedIdeasInSaveOrder() {
        String first = generateAndSave();
        String second = generateAndSave();
        // Each save appends a line, so the file, and with it the list, keeps the order the ideas
        // were saved in.
        assertEquals(Arrays.asList(first, second), listed(openSaved()));
    }

    @Test
    public void listIsEmptyWithNothingSaved() {
        // With no saved.txt, the read fails inside Saved, it is caught, and the adapter gets an
        // empty list.
        assertTrue(listed(openSaved()).isEmpty());
    }

    @Test
    public void backButtonFinishesTheScreen() {
        Saved saved = openSaved();
        saved.findViewById(R.id.button6).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void clearAllEmptiesListAndFileSoSavingWorksAgain() throws Exception {
        String idea = generateAndSave();
        Saved saved = openSaved();
        saved.findViewById(R.id.button7).performClick();
        assertTrue(listed(saved).isEmpty());
        File file = new File(main.getFilesDir(), "saved.txt");
        // Clear all deletes the file itself, not just its contents.
        assertFalse(file.exists());

        // The main screen still shows the same idea. With the file gone it counts as unsaved
        // again, and the new file holds just that one line.
        main.findViewById(R.id.button4).performClick();
        assertEquals(idea + "\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}

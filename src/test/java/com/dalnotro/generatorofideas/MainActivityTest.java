/*
 * Robolectric tests that drive MainActivity through its buttons and check the text view, toasts,
 * the banner views, the ideasLeft pool and saved.txt in the app's files directory. JUnit builds a
 * new test instance per method, so each test gets a fresh activity from the field below. As the
 * tests use them, button2 generates, button steps back, button3 steps forward, button4 saves and
 * button5 opens the saved screen.
 */
package com.dalnotro.generatorofideas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Taken through create, start and resume before each test; every helper below reads or clicks
     * on this one instance.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String shown() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    private void press(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Reads saved.txt whole as UTF-8. It throws if the file is absent, so it is only called after
     * a save has written it.
     */
    private String savedFile() throws Exception {
        return new String(Files.readAllBytes(new File(activity.getFilesDir(), "saved.txt").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void launcherOpensMainScreenWithNoIdeaAndNoBanner() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("", shown());
        assertEquals(View.GONE, activity.findViewById(R.id.my_rectangle5).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textView46).getVisibility());
    }

    @Test
    public void generateShowsAnIdeaAndShrinksThePool() {
        // The full pool. Each generate click must show a member of it and remove that idea from
        // ideasLeft.
        List<String> all = Arrays.asList(new ideas().ideas);
        press(R.id.button2);
        String first = shown();
        assertTrue(all.contains(first));
        // One click leaves N-1 ideas, for example 19 of 20.
        assertEquals(all.size() - 1, activity.ideasLeft.length);
        press(R.id.button2);
        assertTrue(all.contains(shown()));
        // The first idea has already left the pool, so the second click cannot repeat it.
        assertNotEquals(first, shown());
        assertEquals(all.size() - 2, activity.ideasLeft.length);
    }

    @Test
    public void generateShowsEveryIdeaOnceThenStartsTheFullPoolAgain() {
        List<String> all = Arrays.asList(new ideas().ideas);
        Set<String> seen = new HashSet<>();
        // N clicks must show all N ideas, one per click, which is why seen ends up equal to the
        // whole set.
        for (int n = 0; n < all.size(); n++) {
            press(R.id.button2);
            seen.add(shown());
        }
        assertEquals(new HashSet<>(all), seen);
        // Click N+1 happens with the pool empty. It refills the pool and draws from it at once,
        // leaving N-1 rather than zero.
        press(R.id.button2);
        assertTrue(all.contains(shown()));
        assertEquals(all.size() - 1, activity.ideasLeft.length);
    }

    @Test
    public void backAndNextStepOneIdea() {
        press(R.id.button2);
        String first = shown();
        press(R.id.button2);
        String second = shown();
        // Back returns to the earlier idea and next moves forward to the later one, without
        // generating anything new.
        press(R.id.button);
        assertEquals(first, shown());
        press(R.id.button3);
        assertEquals(second, shown());
    }

    @Test
    public void backAndNextWithNothingThereToastError() {
        // Before any idea exists, both back and next give an error toast and leave the text empty.
        press(R.id.button);
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown());
        // Clears the recorded toast so the next assertion sees the toast from the button3 click,
        // not the one left over from the back click.
        ShadowToast.reset();
        press(R.id.button3);
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAppendsTheIdeaOnceAndShowsTheBanner() throws Exception {
        press(R.id.button2);
        press(R.id.button4);
        // A save appends the shown idea followed by one newline.
        assertEquals(shown() + "\n", savedFile());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_rectangle5).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView46).getVisibility());
        // The banner hides itself once the fade ends.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.my_rectangle5).getVisibility());

        // Saving the same idea again shows a toast and leaves the file unchanged, so no duplicate
        // line is written.
        press(R.id.button4);
        assertEquals("Уже сохранено", ShadowToast.getTextOfLatestToast());
        assertEquals(shown() + "\n", savedFile());
    }

    @Test
    public void saveWithNoIdeaToastsErrorAndWritesNothing() {
        press(R.id.button4);
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
        // With no idea shown, save does not even create the file.
        assertFalse(new File(activity.getFilesDir(), "saved.txt").exists());
    }

    @Test
    public void savedButtonOpensSavedScreen() {
        press(R.id.button5);
        // Robolectric records the intent passed to startActivity without launching anything, so
        // the test checks only its target class.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Saved.class.getName(), started.getComponent().getClassName());
    }
}

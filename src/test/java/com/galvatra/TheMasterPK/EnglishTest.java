/*
 * Drives the English screen under Robolectric. Each test builds a fresh activity through open(),
 * then checks one of these: its title, the order of the paper buttons and labels in its scroll
 * list, which screen each button or the back key starts, or the frame and dispatch rules shared
 * through ScreenRules. Tapping a button or pressing back finishes the activity, so no test goes on
 * using an activity after that.
 */
package com.galvatra.TheMasterPK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishTest {
    /** Each paper's button and the screen it opens, in the list's order. */
    private static final String[][] PAPERS = {
        {"PTVbtn", "PTV"}, {"AsianCorrespondentbtn", "AsianCorrespondent"}, {"Dawnbtn", "Dawn"},
        {"DailyTimesbtn", "DailyTimes"}, {"LahoreTimesbtn", "LahoreTimes"}, {"Nation", "Nation"},
        {"NewsPakistan", "NewsPakistan"}, {"Dailymailbtn", "Dailymail"}, {"Tribunebtn", "Tribune"},
        {"Fridaytimesbtn", "Fridaytimes"}, {"Onlinebtn", "Online"}, {"Economistbtn", "Economist"},
        {"Christianpostbtn", "Christianpost"}, {"Pakistantodaybtn", "Pakistantoday"},
    };

    private static English open() {
        // setup() takes the activity through create, start and resume before it is returned, so
        // the form's components already exist when a test reads them.
        return Robolectric.buildActivity(English.class).setup().get();
    }

    /**
     * Walks the tree depth first in child order, so both lists follow the on-screen order. A
     * Button is itself a TextView, so a labelled button lands in both lists. A TextView with text
     * ends the descent, and an empty TextView that is not a ViewGroup adds nothing.
     */
    private static void collectTexts(View view, List<String> texts, List<String> buttons) {
        if (view instanceof android.widget.Button) {
            buttons.add(((TextView) view).getText().toString());
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts, buttons);
            }
        }
    }

    @Test
    public void openingEnglishListsThePapers() {
        English english = open();
        assertEquals("English", english.getTitle().toString());
        View list = english.VerticalScrollArrangement1.getView();
        // The arrangement sits one container below the activity's content view.
        assertSame(english.findViewById(android.R.id.content), list.getParent().getParent());
        List<String> texts = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        collectTexts(list, texts, buttons);
        List<String> papers = Arrays.asList("PTV News", "Asian Correspondent", "Dawn", "Daily Times", "Lahore Times",
                "The Nation", "News Pakistan", "Daily Mail", "Express Tribune", "The Friday Times", "Online",
                "The Economist", "The Christian Post", "Pakistan Today");
        assertEquals(papers, buttons);
        // The expected texts are the heading, then the 14 button labels in the same order, then
        // two trailing labels: 17 entries in all.
        List<String> shown = new ArrayList<>(papers);
        shown.add(0, "English Newspapers");
        shown.addAll(Arrays.asList("TheMasterPAK", "Press Back for the main screen"));
        assertEquals(shown, texts);
    }

    @Test
    public void tappingAPaperOpensItsScreen() throws Exception {
        for (String[] paper : PAPERS) {
            // A fresh activity is needed for each paper, because a click finishes the activity it
            // lands on.
            English english = open();
            ((Button) English.class.getField(paper[0]).get(english)).getView().performClick();
            // The field name serves as the message, so a failure names its paper. getField needs
            // each field to be public, or the test fails with NoSuchFieldException.
            assertTrue(paper[0], english.isFinishing());
            assertEquals("com.galvatra.TheMasterPK." + paper[1],
                    shadowOf(english).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backClosesEnglishAndAsksForScreen1() {
        English english = open();
        english.onBackPressed();
        assertTrue(english.isFinishing());
        assertEquals("com.galvatra.TheMasterPK.Screen1",
                shadowOf(english).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void frameAndDispatchRules() {
        // 130 is the frame's last zero-argument selector, so selectors 15 to 130 must accept no
        // arguments and 131 must reject them. The form passed here is only constructed, never set
        // up.
        ScreenRules.assertFrameMatchRules(new English$frame(), new English(), 130);
        English english = open();
        ScreenRules.assertUnboundNameIsUnregistered(english, english::addToFormEnvironment);
    }
}

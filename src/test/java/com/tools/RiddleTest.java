/*
 * Robolectric tests for Secondpage, reached by clicking FirstPage's start button. Before each test
 * the interstitial ad is swapped for one that counts load requests in ads, and state is read
 * through private fields by reflection and through view visibility codes.
 */
package com.tools;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.content.Intent;
import android.widget.TextView;
import com.google.android.gms.ads.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RiddleTest {
    Secondpage page;
    int ads;

    @Before
    public void start() {
        FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
        page = Robolectric.buildActivity(Secondpage.class, click(first, R.id.start)).setup().get();
        InterstitialAd shown = page.mInterstitialAd;
        // show still goes to the page's own ad, so any listener the page registered there runs;
        // loadAd only counts.
        page.mInterstitialAd = new InterstitialAd(page) {
            public void show() { shown.show(); }
            public void loadAd(AdRequest r) { ads++; }
        };
    }

    Intent click(android.app.Activity on, int id) {
        on.findViewById(id).performClick();
        // The intent the clicked activity tried to start, or null if it started none.
        return Shadows.shadowOf(on).getNextStartedActivity();
    }

    CharSequence text(int id) { return ((TextView) page.findViewById(id)).getText(); }

    // Index; answer and placeholder visibility (40: hidden); ads shown.
    String state() {
        int i = getField(page, "index");
        String[] ques = getField(page, "paheli_ques"), ans = getField(page, "paheli_ans");
        assertEquals(ques[i] + ans[i], "" + text(R.id.tvpaheli) + text(R.id.tv_ans));
        // Visibility codes: 0 is VISIBLE and 4 is INVISIBLE, so 40 means answer invisible and
        // placeholder visible.
        return i + " " + page.findViewById(R.id.tv_ans).getVisibility()
                + page.findViewById(R.id.tv_show).getVisibility() + " " + ads;
    }

    String step(int id, int from) {
        // Reveals the answer first, so a hidden answer afterwards proves the navigation click hid
        // it.
        click(page, R.id.tvUttar_dekhe);
        setField(page, "index", from);
        click(page, id);
        return state();
    }

    @Test
    public void opensHiddenAndRevealShowsAnswer() {
        assertEquals(page.getColor(R.color.colorPrimaryDark), page.getWindow().getStatusBarColor());
        assertTrue(state().endsWith(" 40 0"));
        click(page, R.id.tvUttar_dekhe);
        assertTrue(state().endsWith(" 04 0"));
    }

    @Test
    public void nextAndPrevHideAnswerShowAdsAndJumpAtEnds() {
        // From 5, next gives 6 with the answer hidden; the ad count stays 1 after 98 to 99 and is
        // 2 only after stepping back from 13.
        assertEquals("6 40 1", step(R.id.next, 5));
        assertEquals("99 40 1", step(R.id.next, 98));
        step(R.id.next, 99);
        assertEquals("12 40 2", step(R.id.prev, 13));
        assertEquals("11 40 2", step(R.id.prev, 12));
        // From 0, only the hidden answer and the third ad are checked, not the index it jumps to.
        assertTrue(step(R.id.prev, 0).endsWith(" 40 3"));
    }

    @Test
    public void shareSendsQuestion() {
        Intent i = click(page, R.id.share);
        assertEquals(Intent.ACTION_SEND + "text/plain" + text(R.id.tvpaheli),
                i.getAction() + i.getType() + i.getCharSequenceExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsAdAndClosesAppThroughFirstPage() {
        // Back must load one ad and send CLEAR_TOP; FirstPage created from that intent finishes
        // immediately.
        Intent i = click(page, R.id.back);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP + " 1", i.getFlags() + " " + ads);
        assertTrue(Robolectric.buildActivity(FirstPage.class, i).create().get().isFinishing());
    }

    @Test
    public void bannerHidesOnZeroAndShowsOnOne() {
        page.setBannerVisibility(0);
        assertFalse(page.mAdView.isShown());
        page.setBannerVisibility(1);
        assertTrue(page.mAdView.isShown());
    }
}

/*
 * Presents riddles one at a time, reading questions and answers from two parallel string-array
 * resources by a shared index and keeping each answer hidden until the reveal button is tapped.
 * Next and previous buttons step through the arrays and jump to a random position when they run
 * past either end. A banner ad loads when the screen opens, and an interstitial is shown on some
 * steps and when leaving. onCreate must inflate the layout and look up the views before any
 * listener is attached or any text is set.
 */
package com.tools;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Secondpage extends AppCompatActivity implements  View.OnClickListener {
    private String[] paheli_ques;
    private String[] paheli_ans;
    private Random random;
    private TextView show,tv_ans,tv_paheli;
    private ImageButton back,prev,next,tv_uttarDekhe,share;
    /**
     * Current position in both arrays, so a question and its answer always share one index.
     */
    private int index=0;
    AdView mAdView;
    Typeface font;
    InterstitialAd mInterstitialAd;
    /**
     * Does nothing until initAd has created the interstitial; it then asks that interstitial to
     * show.
     */
    void showInterstitial() {

        if(mInterstitialAd!=null)
        {
            mInterstitialAd.show();
        }

    }
    // 0 hides the banner, 1 shows it
    void setBannerVisibility(int visibility) {
        // Any value other than 0 or 1 leaves the banner as it is.
        switch (visibility) {
            case 0:
                mAdView.setVisibility(View.GONE);
                break;
            case 1:
                mAdView.setVisibility(View.VISIBLE);
                break;

        }
    }
    /**
     * Must run after setContentView, because the banner is looked up in the inflated layout.
     */
    void initAd()
    {

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(Secondpage.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullpage_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad each time the interstitial is closed, so a later
                // showInterstitial call has new content.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.secondpage);
        final Window window = getWindow();
        // Ads are set up before the views are looked up in init.
        initAd();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // init runs before setOnClickListener below; otherwise the button fields would still be
        // null.
        init();

        back.setOnClickListener(this);
        next.setOnClickListener(this);
        prev.setOnClickListener(this);
        share.setOnClickListener(this);
        tv_uttarDekhe.setOnClickListener(this);
        paheli_ques=getResources().getStringArray(R.array.paheli_ques);
        paheli_ans=getResources().getStringArray(R.array.paheli_ans);
        random=new Random();
        // Needs at least 100 entries in both arrays, since the starting index is anywhere from 0
        // to 99.
        index=random.nextInt(100);
        tv_paheli.setText(paheli_ques[index]);
        tv_ans.setText(paheli_ans[index]);
        font = Typeface.createFromAsset(getAssets(), "my_font.ttf");
        tv_ans.setTypeface(font);

    }

    private void init() {
        prev=findViewById(R.id.prev);
        next=findViewById(R.id.next);
        share=findViewById(R.id.share);
        back=findViewById(R.id.back);
        tv_uttarDekhe=findViewById(R.id.tvUttar_dekhe);
        show=findViewById(R.id.tv_show);
        tv_ans=findViewById(R.id.tv_ans);
        tv_paheli=findViewById(R.id.tvpaheli);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back:
                Intent i=new Intent(getApplicationContext(),FirstPage.class);
                // FLAG_ACTIVITY_CLEAR_TOP together with the EXIT extra returns to FirstPage rather
                // than stacking a new copy on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT",true);
                startActivity(i);
                showInterstitial();
                break;
            case R.id.next:
                // The test uses the index before it is incremented: at index 10 the ad shows, and
                // then the view moves to 11.
                if(index%5==0)
                {
                    showInterstitial();
                }
                // Each new riddle starts with its answer hidden and the reveal prompt visible.
                tv_ans.setVisibility(View.INVISIBLE);
                show.setVisibility(View.VISIBLE);
                index++;
                // Stepping past the final index jumps to a random one in 0..99.
                if(index==paheli_ques.length)
                {
                    random=new Random();
                    index=random.nextInt(100);
                    tv_paheli.setText(paheli_ques[index]);
                    tv_ans.setText(paheli_ans[index]);
                }
                else {
                    tv_paheli.setText(paheli_ques[index]);
                    tv_ans.setText(paheli_ans[index]);
                }
                break;

            case R.id.prev:

                // Also checked before the step, so moving back from index 0 (0 % 13 == 0) or 13
                // shows the ad.
                if(index%13==0)
                {
                    showInterstitial();
                }
                tv_ans.setVisibility(View.INVISIBLE);
                show.setVisibility(View.VISIBLE);
                index--;
                // Going back from index 0 gives -1, which leads to a random index from 0 to 99
                // instead.
                if(index==-1)
                {
                    random=new Random();
                    index=random.nextInt(100);
                    tv_paheli.setText(paheli_ques[index]);
                    tv_ans.setText(paheli_ans[index]);
                }
                else {
                    tv_paheli.setText(paheli_ques[index]);
                    tv_ans.setText(paheli_ans[index]);
                }
                break;
            case R.id.share:
                tv_paheli=findViewById(R.id.tvpaheli);

                Intent shareIntent=new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Only the question text is shared, never the answer.
                shareIntent.putExtra(Intent.EXTRA_TEXT,tv_paheli.getText());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
            case R.id.tvUttar_dekhe:
                // Swaps the prompt for the answer; the next or previous button hides the answer
                // again.
                show.setVisibility(View.INVISIBLE);
                tv_ans.setVisibility(View.VISIBLE);
                break;

        }

    }
}

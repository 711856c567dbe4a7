/*
 * Plays one of twenty bundled songs at a time. For the current song it shows a title, a lyrics
 * page from the app's assets, and a seek bar with elapsed and total time, plus a banner ad. The
 * starting track number arrives as an intent extra, and putarLagu turns the current number into a
 * MediaPlayer, a title and a WebView page. Every track change goes through putarLagu, whether it
 * comes from the prev/next buttons or from the one-second ticker at the end of a song. stopPlaying
 * releases the player and cancels the ticker before a new one is made, so at most one player and
 * one pending runnable exist at a time.
 */
package com.talvevex.harryparintang;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.talvevex.harryparintang.Utils.GDPR;

public class DetailHijaiyahActivity extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    /**
     * When false, loadBannerAd only logs and leaves the banner untouched.
     */
    boolean ENABLE_ADMOB_BANNER_ADS = true;
    /**
     * Static; holds the title extra from the most recent launch and is not updated when prev, next
     * or auto-advance change the track.
     */
    public static String judul;
    @BindView(R.id.txtDurasi)
    TextView txtDurasi;
    @BindView(R.id.txtCurrentDurasi)
    TextView txtCurrentDurasi;
    @BindView(R.id.imageButton)
    ImageButton imageButton;
    @BindView(R.id.txt_nama_huruf)
    TextView txt_nama_huruf;
    @BindView(R.id.seekBar)
    SeekBar sb;
    @BindView(R.id.weblirik)
    WebView wv;
    @BindView(R.id.btn_prev)
    ImageButton btn_prev;
    @BindView(R.id.btn_next)
    ImageButton btn_next;


    /**
     * One-based number of the current track, kept in 1 to jumlahlagu by the buttons and
     * auto-advance; putarLagu picks the audio, title and lyrics from it. Starts from the
     * EXTRA_SUARA extra, which defaults to 0.
     */
    int suara;
    /**
     * Track count; prev and next wrap around between 1 and this value.
     */
    int jumlahlagu = 20;
    private MediaPlayer mPlayer;
    /**
     * Main-thread handler that runs mRunnable once a second to refresh the seek bar and time
     * labels; mRunnable is replaced on each putarLagu.
     */
    private Handler mHandler;
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_hijaiyah);
        // Fills the @BindView fields through the generated DetailHijaiyahActivity_ViewBinding; it
        // must run after setContentView and before any of those fields is used.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The back arrow releases the player before finishing, the same as onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlaying();
                finish();
            }
        });
        loadBannerAd();
        Intent intent = getIntent();
        judul = intent.getStringExtra("EXTRA_JUDUL");
        suara = intent.getIntExtra("EXTRA_SUARA", 0);
        txt_nama_huruf.setText(judul);

        // Created before putarLagu because initializeSeekBar posts the ticker to this handler.
        mHandler =new Handler();

        imageButton.setOnClickListener(this);
        // Shows the pause icon from the start, since putarLagu begins playback at once.
        imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
        btn_prev.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress set by the timer runnable has fromUser false, so it
                // does not feed back into seekTo.
                if(mPlayer!=null && fromUser){
                    // Progress is in seconds because the max is duration/1000, so it is scaled
                    // back to milliseconds: dragging to 42 seeks to 42000 ms.
                    mPlayer.seekTo(progress*1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        putarLagu();


    }

    @Override
    public void onClick(View view) {
        // Play/pause toggle: the icon shows the action the next tap will take, play while paused
        // and pause while playing.
        if(view == imageButton){
            if(mPlayer.isPlaying()) {
                if (mPlayer != null) {
                    mPlayer.pause();
                    imageButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                }
            }else{
                if (mPlayer != null) {
                    mPlayer.start();
                    imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
                }
            }
        }
        else if(view == btn_prev){
            // putarLagu starts the new track, so a paused player's play icon is switched back to
            // pause first.
            if (!mPlayer.isPlaying()){
                imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
            }
            // Steps back one track and wraps from first to last: 5 becomes 4, and 1 becomes 20. A
            // number of 0 or below also jumps to 20, while one above jumlahlagu matches neither
            // branch and leaves the track as is.
            if(suara <= 1) {
                suara = jumlahlagu;
                putarLagu();
            }else if(suara > 1 && suara <= jumlahlagu) {
                suara--;
                putarLagu();
            }
        }
        else if(view == btn_next){
            if (!mPlayer.isPlaying()){
                imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
            }
            // Steps forward and wraps from last to first: 5 becomes 6, and 20 becomes 1. Any
            // number above jumlahlagu also restarts at 1, while one below 1 matches neither
            // branch.
            if(suara >= jumlahlagu) {
                suara = 1;
                putarLagu();
            }else if(suara >= 1 && suara < jumlahlagu) {
                suara++;
                putarLagu();
            }
        }
    }

    /**
     * Switches to track suara. It stops and releases the previous player and its ticker, then
     * creates a player for that track's raw audio, sets the title and loads the matching lyrics
     * page from the assets folder. Finally it starts playback and the seek bar updates. Each
     * branch tests equality, so their order (6 after 13) does not change which one runs.
     */
    private void putarLagu(){
        stopPlaying();
        if (suara == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.a1);
                txt_nama_huruf.setText("1. Air Mata Cinta  ");
                wv.loadUrl("file:///android_asset/lelelmusik1.html");



        } else if (suara == 2) {
            mPlayer = MediaPlayer.create(this, R.raw.b2);
                txt_nama_huruf.setText("2. Elsapitaloka - harryparintang ");
                wv.loadUrl("file:///android_asset/lelelmusik2.html");

        } else if (suara == 3) {
            mPlayer = MediaPlayer.create(this, R.raw.c3);
                txt_nama_huruf.setText("3.Harry - baangan dalam rasian");
                wv.loadUrl("file:///android_asset/lelelmusik3.html");
                    } else if (suara == 4) {
            mPlayer = MediaPlayer.create(this, R.raw.d4);
                txt_nama_huruf.setText("4.Basandiang Bukan Jo Cinto ");
                wv.loadUrl("file:///android_asset/lelelmusik4.html");
        }

        else if (suara == 5) {
            mPlayer = MediaPlayer.create(this, R.raw.e5);
                txt_nama_huruf.setText("5.Cinto Hanyo Denai ");
                wv.loadUrl("file:///android_asset/lelelmusik5.html");
        }
        else if (suara == 7) {
            mPlayer = MediaPlayer.create(this, R.raw.g7);
                txt_nama_huruf.setText("7.KANGEN  - Tentang Aku kau dan Dia ");
                wv.loadUrl("file:///android_asset/lelelmusik7.html");
        }
        else if (suara == 8) {
            mPlayer = MediaPlayer.create(this, R.raw.h8);
                txt_nama_huruf.setText("8.Jauah Di Rantau Urang ");
                wv.loadUrl("file:///android_asset/lelelmusik8.html");
        }
        else if (suara == 9) {
            mPlayer = MediaPlayer.create(this, R.raw.i9);
                txt_nama_huruf.setText("9.Manyarah Untuak Cinto");
                wv.loadUrl("file:///android_asset/lelelmusik9.html");
        }
        else if (suara == 10) {
            mPlayer = MediaPlayer.create(this, R.raw.ac10);
                txt_nama_huruf.setText("10.Padiah Dihati ");
                wv.loadUrl("file:///android_asset/lelelmusik10.html");
        }
        else if (suara == 11) {
            mPlayer = MediaPlayer.create(this, R.raw.ba11);
                txt_nama_huruf.setText("11.Seso Panantian");
                wv.loadUrl("file:///android_asset/lelelmusik11.html");
        }
        else if (suara == 12) {
            mPlayer = MediaPlayer.create(this, R.raw.cd12);
                txt_nama_huruf.setText("12.Harry ft Atika -  Bayang Rindu");
                wv.loadUrl("file:///android_asset/lelelmusik12.html");
        }
        else if (suara == 13) {
            mPlayer = MediaPlayer.create(this, R.raw.fg13);
                txt_nama_huruf.setText("Bacinto Dalam Mimpi ");
                wv.loadUrl("file:///android_asset/lelelmusik13.html");
        }
        else if (suara == 6) {
            mPlayer = MediaPlayer.create(this, R.raw.pp6);
                txt_nama_huruf.setText("6.Palaminan Mamerah ");
                wv.loadUrl("file:///android_asset/lelelmusik6.html");
        }
        else if (suara == 14) {
            mPlayer = MediaPlayer.create(this, R.raw.ht14);
                txt_nama_huruf.setText("14. Alek Palarai Cinto");
                wv.loadUrl("file:///android_asset/lelelmusik14.html");
        }
        else if (suara == 15) {
            mPlayer = MediaPlayer.create(this, R.raw.hy15);
                txt_nama_huruf.setText("15.Bathin Manangih");
                wv.loadUrl("file:///android_asset/lelelmusik15.html");
        }
        else if (suara == 16) {
            mPlayer = MediaPlayer.create(this, R.raw.f16);
                txt_nama_huruf.setText("16.Dibathin Ndak Talapehkan");
                wv.loadUrl("file:///android_asset/lelelmusik16.html");
        }
        else if (suara == 17) {
            mPlayer = MediaPlayer.create(this, R.raw.ss17);
                txt_nama_huruf.setText("17.Ndak Mungkin Diulang Jalin");
                wv.loadUrl("file:///android_asset/lelelmusik17.html");
        }
        else if (suara == 18) {
            mPlayer = MediaPlayer.create(this, R.raw.vb18);
                txt_nama_huruf.setText("18.Harry ft Elsa - Takdir Cinto");
                wv.loadUrl("file:///android_asset/lelelmusik18.html");
        }
        else if (suara == 19) {
            mPlayer = MediaPlayer.create(this, R.raw.kl19);
                txt_nama_huruf.setText("19.Cinto Ndak Dapek Basatu");
                wv.loadUrl("file:///android_asset/lelelmusik19.html");
        }
        else if (suara == 20) {
            mPlayer = MediaPlayer.create(this, R.raw.nm20);
                txt_nama_huruf.setText("20.malapehcinto ka tanganurang ");
                wv.loadUrl("file:///android_asset/lelelmusik20.html");
        }
        // MediaPlayer.create returns an already prepared player, so start can be called directly.
        mPlayer.start();
        // Fills the time labels at once instead of waiting a second for the first tick.
        getAudioStats();
        initializeSeekBar();
    }

    @Override
    public void onBackPressed() {
        stopPlaying();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers exits that bypass onBackPressed and the toolbar arrow; stopPlaying has no effect
        // when the player is already null.
        stopPlaying();
        super.onDestroy();
    }

    /**
     * Has no effect when mPlayer is null, so calling it again after the player was already stopped
     * changes nothing.
     */
    protected void stopPlaying() {
        if (mPlayer != null) {
            mPlayer.stop();
            // The duration is read before release, because the player cannot be queried
            // afterwards. The millisecond value is above the seek bar's seconds-based max, so the
            // bar is clamped to full.
            sb.setProgress(mPlayer.getDuration());
            mPlayer.release();
            mPlayer = null;
            if(mHandler!=null){
                // Cancels the pending tick so the old runnable does not run against the released
                // player; putarLagu then posts a fresh one.
                mHandler.removeCallbacks(mRunnable);
            }
        }
    }

    /**
     * Reads position and length from the current player and writes both labels as m:ss or h:m:ss;
     * mPlayer must be non-null here.
     */
    protected void getAudioStats(){
        long duration = mPlayer.getDuration();
        long currentPosition = mPlayer.getCurrentPosition();
        txtCurrentDurasi.setText("" + milliSecondsToTimer(currentPosition));
        txtDurasi.setText("" + milliSecondsToTimer(duration));
    }

    protected void initializeSeekBar(){
        // The seek bar works in whole seconds: a 215,000 ms track gives a max of 215.
        sb.setMax(mPlayer.getDuration()/1000);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                // While mPlayer is null, the tick only reschedules itself.
                if(mPlayer!=null) {
                    // Whole seconds elapsed, truncated: 4,999 ms gives 4.
                    int mCurrentPosition = mPlayer.getCurrentPosition() / 1000;
                    sb.setProgress(mCurrentPosition);
                    getAudioStats();

                    // Advance to the next song once playback reaches the last second; putarLagu
                    // has then posted the new track's runnable, so this one does not reschedule.
                    if (mPlayer.getDuration()/1000 - 1 <= mCurrentPosition)
                    {
                        // For a 215 s track this fires on the tick that reads 214 s, about a
                        // second before the audio ends.
                        nextLagu();
                        return;
                    }
                }
                // Keeps the one-second loop going until stopPlaying removes it.
                mHandler.postDelayed(mRunnable,1000);
            }
        };
        // The first tick comes after one second; the runnable reposts itself from then on.
        mHandler.postDelayed(mRunnable,1000);
    }

    /**
     * Auto-advance used by the ticker, with the same wrap as the next button (20 becomes 1) but
     * without touching the play/pause icon.
     */
    private void nextLagu(){
        if(suara >= jumlahlagu) {
            suara = 1;
            putarLagu();
        }else if(suara >= 1 && suara < jumlahlagu) {
            suara++;
            putarLagu();
        }
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds, with an hours prefix only when
     * there is at least one hour; minutes are not padded. For example, 65,000 ms gives 1:05, and
     * 3,725,000 ms is 1 hour, 2 minutes and 5 seconds, giving 1:2:05.
     */
    public String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // Minutes within the current hour: the remainder after whole hours, divided by 60,000.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Loads the banner into the layout's adView when the flag is on; the request carries an extras
     * bundle from GDPR.getBundleAd for the AdMob adapter.
     */
    public void loadBannerAd() {
        if (ENABLE_ADMOB_BANNER_ADS) {
            adView = (AdView) findViewById(R.id.adView);

            // Request for Ads
            AdRequest adRequest = new AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this))
            .build();

            // Load ads into Banner Ads
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                    // A failed load sets the banner to GONE, so it takes no layout space;
                    // onAdLoaded makes it visible again.
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {

                    adView.setVisibility(View.VISIBLE);

                }
            });
        } else {

            Log.d("AdMob", "AdMob Banner is Disabled");

        }
    }


}

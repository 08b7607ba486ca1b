package masih.vahida.andorg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import java.util.HashMap;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import util.IabHelper;
import util.IabResult;

/**
 * Main keyboard screen. It wires 12 white and 9 black note keys, 11 accompaniment keys, an
 * accompaniment stop key, three back-note keys, 8 pad keys and 6 function keys, and owns the sound
 * pools, ads and purchase state they use.
 */
public class MainActivity extends Activity  {

    /**
     * Only the first 15 item keys, 6 function keys and all 8 pad keys are looked up in onCreate.
     * The remaining array slots stay null.
     */
    Button []item_key= new Button[20];
    Button []function_key= new Button[12];
    Button []pad_key= new Button[8];
    ImageButton []white_note_key= new ImageButton[12];
    ImageButton []white_note_key_top= new ImageButton[12];
    ImageButton []black_note_key= new ImageButton[9];

    SoundPool note_sound;
    SoundPool rhythm_sound;


    MediaPlayer mp_rhythm;
    MediaPlayer mp_pad;
    MediaPlayer mp_sample;


    /**
     * Indexed [key][k][i]. The volume loops in the settings dialog visit key 0..19, k 0..1 and i
     * 0..7, so the array must be at least 20 x 2 x 8.
     */
    int [][][]note_sound_stream_id;

    /**
     * The accompaniment volume loops read indexes 0..9, so this array must hold at least 10 ids.
     */
    int []rhythm_sound_stream_id;
    private HashMap<Integer, Integer> note_sounds_map;
    private HashMap<Integer, Integer> accord_sounds_map;

    /**
     * Indexed by key number 0..20, and written only by that key's own ACTION_DOWN.
     */
    int[]Prev;
    /**
     * Per-key value passed as the third argument to play_note, indexed by key number 0..20.
     * Entries 4 and 5 are also used for the back-note replays.
     */
    float[] coron_reg;
    /**
     * Set elsewhere and cleared by the next note key pressed.
     */
    boolean coron_setting_flag;
    boolean highlight_flag;

    /**
     * The accompaniment index chosen by item keys 0..10.
     */
    int acc_nom;
    boolean acc_en;
    boolean acc_first_ply;
    /**
     * Paired with rhythm_nomber and set together with it in the rhythm dialog.
     */
    int acc_time;
    int rhythm_nomber;
    int instrument_nomber;
    /**
     * 0 means no back note, 1 replays key 4 and 2 replays key 5 after each key release. It is set
     * by item keys 12..14 and reset to 0 on any instrument change.
     */
    int back_note;
    /**
     * Either 0 or 1. The button label shows octave+1.
     */
    int octave;
    /**
     * Kept between 0.1f and 1.0f by the settings buttons, and changed in 0.1f steps.
     */
    float instrument_volume;
    float accord_volume;


    /**
     * True only for instrument 14; every other instrument clears both flags.
     */
    boolean stop_on_release;
    boolean note_loop;

    /**
     * Loaded from preferences in onCreate. While false, interstitials and the purchase prompt are
     * shown.
     */
    boolean mIsPremium;
    SharedPreferences activation;
    SharedPreferences.Editor editor;



    InterstitialAd mInterstitialAd;
    AdView mAdView;
    LinearLayout adscontainer;

    IabHelper mHelper;
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");  /*set up AdBuddiz*/
        AdBuddiz.cacheAds(this);                                  /*cache ad for AdBuddiz*/

        // The listener requests a new interstitial as soon as one is closed, so a loaded ad is
        // ready for the next show_interstitial_ad call. The request at the end of this block loads
        // the first one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        adscontainer=(LinearLayout)findViewById(R.id.adsContainer);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The premium flag is read once here from private preferences and defaults to false. It
        // gates the interstitials, the banner via disable_ads, and the purchase prompt.
        activation=getApplicationContext().getSharedPreferences("sazorgantwodat",MODE_PRIVATE);
        editor= activation.edit();
        mIsPremium=activation.getBoolean("organtwoactdat",false);

        // disable_ads runs after the banner request above has already been made.
        if(mIsPremium)  disable_ads();


        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        mHelper = new IabHelper(this, base64EncodedPublicKey);

        Log.d("and_organ_two", "Starting setup.");

        // Setup is asynchronous. mGotInventoryListener is read when the callback runs, not at this
        // call, so it has to be assigned by then.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d("and_organ_two", "Setup finished.");

                if (!result.isSuccess()) {

                    Log.d("and_organ_two", "Problem setting up In-app Billing: " + result);
                }
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });

        show_self_ad1();

        // Only six function keys exist in the layout lookups; indexes 6..11 are never filled.
        function_key[ 0] = (Button) findViewById(R.id.function_key1);
        function_key[ 1] = (Button) findViewById(R.id.function_key2);
        function_key[ 2] = (Button) findViewById(R.id.function_key3);
        function_key[ 3] = (Button) findViewById(R.id.function_key4);
        function_key[ 4] = (Button) findViewById(R.id.function_key5);
        function_key[ 5] = (Button) findViewById(R.id.function_key6);

        pad_key[ 0] = (Button) findViewById(R.id.pad_key1);
        pad_key[ 1] = (Button) findViewById(R.id.pad_key2);
        pad_key[ 2] = (Button) findViewById(R.id.pad_key3);
        pad_key[ 3] = (Button) findViewById(R.id.pad_key4);
        pad_key[ 4] = (Button) findViewById(R.id.pad_key5);
        pad_key[ 5] = (Button) findViewById(R.id.pad_key6);
        pad_key[ 6] = (Button) findViewById(R.id.pad_key7);
        pad_key[ 7] = (Button) findViewById(R.id.pad_key8);

        // Item keys 0..10 select accompaniments, 11 stops it, and 12..14 control the back note.
        item_key[ 0] = (Button) findViewById(R.id.item_key1);
        item_key[ 1] = (Button) findViewById(R.id.item_key2);
        item_key[ 2] = (Button) findViewById(R.id.item_key3);
        item_key[ 3] = (Button) findViewById(R.id.item_key4);
        item_key[ 4] = (Button) findViewById(R.id.item_key5);
        item_key[ 5] = (Button) findViewById(R.id.item_key6);
        item_key[ 6] = (Button) findViewById(R.id.item_key7);
        item_key[ 7] = (Button) findViewById(R.id.item_key8);
        item_key[ 8] = (Button) findViewById(R.id.item_key9);
        item_key[ 9] = (Button) findViewById(R.id.item_key10);
        item_key[10] = (Button) findViewById(R.id.item_key11);
        item_key[11] = (Button) findViewById(R.id.item_key12);
        item_key[12] = (Button) findViewById(R.id.item_key13);
        item_key[13] = (Button) findViewById(R.id.item_key14);
        item_key[14] = (Button) findViewById(R.id.item_key15);

        // Each white key has a separate top view. Only the lower white_note_key views get touch
        // listeners below.
        white_note_key [ 0] = (ImageButton) findViewById(R.id.w1);
        white_note_key_top[ 0] = (ImageButton) findViewById(R.id.w1_top);
        white_note_key [ 1] = (ImageButton) findViewById(R.id.w2);
        white_note_key_top[ 1] = (ImageButton) findViewById(R.id.w2_top);
        white_note_key [ 2] = (ImageButton) findViewById(R.id.w3);
        white_note_key_top[ 2] = (ImageButton) findViewById(R.id.w3_top);
        white_note_key [ 3] = (ImageButton) findViewById(R.id.w4);
        white_note_key_top[ 3] = (ImageButton) findViewById(R.id.w4_top);
        white_note_key [ 4] = (ImageButton) findViewById(R.id.w5);
        white_note_key_top[ 4] = (ImageButton) findViewById(R.id.w5_top);
        white_note_key [ 5] = (ImageButton) findViewById(R.id.w6);
        white_note_key_top[ 5] = (ImageButton) findViewById(R.id.w6_top);
        white_note_key [ 6] = (ImageButton) findViewById(R.id.w7);
        white_note_key_top[ 6] = (ImageButton) findViewById(R.id.w7_top);
        white_note_key [ 7] = (ImageButton) findViewById(R.id.w8);
        white_note_key_top[ 7] = (ImageButton) findViewById(R.id.w8_top);
        white_note_key [ 8] = (ImageButton) findViewById(R.id.w9);
        white_note_key_top[ 8] = (ImageButton) findViewById(R.id.w9_top);
        white_note_key [ 9] = (ImageButton) findViewById(R.id.w10);
        white_note_key_top[ 9] = (ImageButton) findViewById(R.id.w10_top);
        white_note_key [10] = (ImageButton) findViewById(R.id.w11);
        white_note_key_top[10] = (ImageButton) findViewById(R.id.w11_top);
        white_note_key [11] = (ImageButton) findViewById(R.id.w12);
        white_note_key_top[11] = (ImageButton) findViewById(R.id.w12_top);

        black_note_key[0] = (ImageButton) findViewById(R.id.b1);
        black_note_key[1] = (ImageButton) findViewById(R.id.b2);
        black_note_key[2] = (ImageButton) findViewById(R.id.b3);
        black_note_key[3] = (ImageButton) findViewById(R.id.b4);
        black_note_key[4] = (ImageButton) findViewById(R.id.b5);
        black_note_key[5] = (ImageButton) findViewById(R.id.b6);
        black_note_key[6] = (ImageButton) findViewById(R.id.b7);
        black_note_key[7] = (ImageButton) findViewById(R.id.b8);
        black_note_key[8] = (ImageButton) findViewById(R.id.b9);

        // The players are created here with no data source. They must be prepared before any
        // playback.
        mp_rhythm=new MediaPlayer();
        mp_pad=new MediaPlayer();
        mp_sample=new MediaPlayer();

        note_sounds_map= new HashMap<Integer, Integer>();
        accord_sounds_map= new HashMap<Integer, Integer>();
        // With one stream allowed, SoundPool stops an older rhythm stream when a new one starts.
        // note_sound allows up to 10 notes at once before its oldest streams are cut.
        rhythm_sound= new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        note_sound= new SoundPool(10,AudioManager.STREAM_MUSIC,0);

        // Both loaders start from the current instrument_nomber and rhythm_nomber, and are started
        // again with new values whenever the instrument or rhythm dialog changes them.
        new load_note_sounds().execute(instrument_nomber);
        new load_accord_sounds().execute(rhythm_nomber);

        // The label is one-based, so octave 0 shows "Octave 1".
        function_key[3].setText("Octave "+(octave+1));


        // Key numbers run 0..20. White keys use their array index as kn (0..11), and black keys
        // continue from there, so black_note_key[0] is 12 and black_note_key[8] is 20. Every
        // per-key array indexed by kn (Prev, coron_reg) therefore needs at least 21 entries.
        white_note_key[0].setOnTouchListener(new View.OnTouchListener() {
            int kn=0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    // coron_setting_flag is one-shot. The first key pressed after it is set clears
                    // it and resets only that key's coron_reg entry to 0.025f, before the note is
                    // played with it. Later presses use whatever coron_reg holds.
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    // Each key writes its own number into its Prev slot, so after the first press
                    // Prev[n] equals n. ACTION_MOVE passes that value to Ontouch. A move without a
                    // preceding down on this key reads whatever the slot held before.
                    Prev[0]=0;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    // After every release, back_note 1 replays key 4 and back_note 2 replays key
                    // 5, with second argument 0. This runs after the optional stop_all_notes, so
                    // the back note keeps sounding even when stop_on_release is set.
                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[0]);
                }

                // Returning true consumes the gesture. If ACTION_DOWN were not consumed, Android
                // would stop sending this view the ACTION_MOVE and ACTION_UP events that the
                // handler relies on.
                return true;
            }
        });

        white_note_key[1].setOnTouchListener(new View.OnTouchListener() {
            int kn=1;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[1]=1;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[1]);
                }

                return true;
            }
        });

        white_note_key[2].setOnTouchListener(new View.OnTouchListener() {
            int kn=2;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[2]=2;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[2]);
                }

                return true;
            }
        });

        white_note_key[3].setOnTouchListener(new View.OnTouchListener() {
            int kn=3;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[3]=3;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[3]);
                }

                return true;
            }
        });

        white_note_key[4].setOnTouchListener(new View.OnTouchListener() {
            int kn=4;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[4]=4;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[4]);
                }

                return true;
            }
        });

        white_note_key[5].setOnTouchListener(new View.OnTouchListener() {
            int kn=5;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[5]=5;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[5]);
                }

                return true;
            }
        });

        white_note_key[6].setOnTouchListener(new View.OnTouchListener() {
            int kn=6;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[6]=6;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[6]);
                }

                return true;
            }
        });

        white_note_key[7].setOnTouchListener(new View.OnTouchListener() {
            int kn=7;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[7]=7;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[7]);
                    }

                return true;
            }
        });

        white_note_key[8].setOnTouchListener(new View.OnTouchListener() {
            int kn=8;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[8]=8;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[8]);
                    }

                return true;
            }
        });

        white_note_key[9].setOnTouchListener(new View.OnTouchListener() {
            int kn=9;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[9]=9;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[9]);
                    }

                return true;
            }
        });

        white_note_key[10].setOnTouchListener(new View.OnTouchListener() {
            int kn=10;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[10]=10;
                    }
              if(event.getAction()==MotionEvent.ACTION_UP)    {
                  key_unhighlight(kn);
                  if(stop_on_release)stop_all_notes();

                  if(back_note==1)play_note(4, 0, coron_reg[4]);
                  else if(back_note==2)play_note(5, 0, coron_reg[5]);
                  }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[10]);
                    }

                return true;
            }
        });

        white_note_key[11].setOnTouchListener(new View.OnTouchListener() {
            int kn=11;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[11]=11;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[11]);
                    }
                return true;
            }
        });

        black_note_key[0].setOnTouchListener(new View.OnTouchListener() {
            int kn=12;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[12]=12;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[12]);
                    }

                return true;
            }
        });

        black_note_key[1].setOnTouchListener(new View.OnTouchListener() {
            int kn=13;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[13]=13;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[13]);
                    }

                return true;
            }
        });

        black_note_key[2].setOnTouchListener(new View.OnTouchListener() {
            int kn=14;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[14]=14;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[14]);
                    }

                return true;
            }
        });

        black_note_key[3].setOnTouchListener(new View.OnTouchListener() {
            int kn=15;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[15]=15;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[15]);
                    }

                return true;
            }
        });

        black_note_key[4].setOnTouchListener(new View.OnTouchListener() {
            int kn=16;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[16]=16;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[16]);
                    }

                return true;
            }
        });

        black_note_key[5].setOnTouchListener(new View.OnTouchListener() {
            int kn=17;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[17]=17;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[17]);
                    }

                return true;
            }
        });

        black_note_key[6].setOnTouchListener(new View.OnTouchListener() {
            int kn=18;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[18]=18;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[18]);
                    }

                return true;
            }
        });

        black_note_key[7].setOnTouchListener(new View.OnTouchListener() {
            int kn=19;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[19]=19;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[19]);
                    }

                return true;
            }
        });

        black_note_key[8].setOnTouchListener(new View.OnTouchListener() {
            int kn=20;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    key_highlight(kn);
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    play_note(kn, 0, coron_reg[kn]);
                    Prev[20]=20;
                    }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    if(stop_on_release)stop_all_notes();

                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                    }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    Ontouch(event,Prev[20]);
                    }

                return true;
            }
        });

        item_key[0].setOnTouchListener(new Button.OnTouchListener (){
            @Override
               public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=0;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    // Only the first accompaniment press after acc_first_ply is cleared starts the
                    // timer and plays straight away. Later presses only change acc_nom and the
                    // highlight, and nothing in these handlers sets acc_first_ply back to false.
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    // The purchase prompt comes after the accompaniment has already started. It
                    // appears on every press while not premium and any rhythm other than 0 is
                    // selected, so rhythm 0 is the only one that never prompts.
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[1].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=1;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[2].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=2;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[3].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=3;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[4].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=4;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[5].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=5;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[6].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=6;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[7].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=7;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[8].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=8;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[9].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=9;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[10].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    acc_nom=10;
                    acc_en=true;
                    acc_key_highlight(acc_nom);
                    if(!acc_first_ply) {
                        acc_first_ply=true;
                        start_acc_timer();
                        play_accord(acc_nom);
                    }
                    if((!mIsPremium) && (rhythm_nomber>0))  show_buy_message();
                }
                return true;
            }
        });
        item_key[11].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // Stops the accompaniment only. acc_nom and the key highlight are not changed
                    // here.
                    stop_accord();
                }
                return true;
            }
        });
        item_key[12].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // Starts key 4 with second argument -1 and sets back_note so that key 4 is
                    // replayed after each note key release.
                    back_note=1;
                    play_note(4, -1, coron_reg[4]);

                }
                return true;
            }
        });
        item_key[13].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // Same as the key above, but for key 5.
                    back_note=2;
                    play_note(5, -1, coron_reg[5]);
                }
                return true;
            }
        });
        item_key[14].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // Clears the back note before stopping, so the next key release does not
                    // restart it.
                    back_note=0;
                    stop_all_notes();

                }
                return true;
            }
        });

        // Pad keys 0..7 call play_pad with their own index on touch down only. Release and move
        // are consumed but ignored.
        pad_key[0].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(0);
                return true;
            }
        });
        pad_key[1].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(1);
                return true;
            }
        });
        pad_key[2].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(2);
                return true;
            }
        });
        pad_key[3].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(3);
                return true;
            }
        });
        pad_key[4].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(4);
                return true;
            }
        });
        pad_key[5].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(5);
                return true;
            }
        });
        pad_key[6].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(6);
                return true;
            }
        });
        pad_key[7].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                    play_pad(7);
                return true;
            }
        });

        function_key[0].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // The interstitial is requested before the settings dialog is built. When it
                    // is shown it covers the dialog until closed.
                    if(!mIsPremium) show_interstitial_ad();

                    AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                    final View view=getLayoutInflater().inflate(R.layout.activity_setting,null);
                    dialog.setView(view);
                    final AlertDialog alert=dialog.create();
                    alert.show();
                    final Button incr_instrument_volume=(Button)view.findViewById(R.id.incr_inst_vol);
                    final Button decr_instrument_volume=(Button)view.findViewById(R.id.decr_inst_vol);
                    // The label shows the volume in tenths, truncated, so 0.5f shows 5. Repeated
                    // 0.1f steps can land just under a tenth (for example 0.6999999f), and the
                    // cast then shows 6 instead of 7.
                    float temp1=(instrument_volume*10);int temp2=(int)temp1;
                    incr_instrument_volume.setText("+ INST VOL "+temp2);
                    decr_instrument_volume.setText("- INST VOL "+temp2);
                    incr_instrument_volume.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            instrument_volume+=0.1f;if(instrument_volume>1.0f)instrument_volume=1.0f;
                            float temp1=(instrument_volume*10);int temp2=(int)temp1;
                            incr_instrument_volume.setText("+ INST VOL "+temp2);
                            decr_instrument_volume.setText("- INST VOL "+temp2);
                            // The volume is pushed to every recorded stream id, 8 x 20 x 2 = 320
                            // calls. SoundPool ignores ids whose stream is no longer playing, so
                            // stale ids are harmless here.
                            for (int i = 0; i < 8; i++) {
                                for (int j = 0; j < 20; j++) {
                                    for (int k = 0; k < 2; k++) {
                                        note_sound.setVolume(note_sound_stream_id[j][k][i], instrument_volume, instrument_volume);
                                    }
                                }
                            }
                        }
                    });

                    decr_instrument_volume.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v){
                            // The lower bound is 0.1f, so instruments are never set fully silent
                            // from this dialog. The upper bound is 1.0f, the maximum SoundPool
                            // volume.
                            instrument_volume-=0.1f;if(instrument_volume<0.1f)instrument_volume=0.1f;
                            float temp1=(instrument_volume*10);int temp2=(int)temp1;
                            incr_instrument_volume.setText("+ INST VOL "+temp2);
                            decr_instrument_volume.setText("- INST VOL "+temp2);
                            for (int i = 0; i < 8; i++) {
                                for (int j = 0; j < 20; j++)
                                    for (int k = 0; k < 2; k++){
                                        note_sound.setVolume(note_sound_stream_id[j][k][i], instrument_volume, instrument_volume);

                            }   }
                        }
                    });
                    final Button incr_acc_vol=(Button)view.findViewById(R.id.incr_acc_vol);
                    final Button decr_acc_vol=(Button)view.findViewById(R.id.decr_acc_vol);
                    // temp1 and temp2 are reused from the instrument labels. The accompaniment
                    // labels follow the same truncating tenths rule.
                    temp1=(accord_volume*10);temp2=(int)temp1;
                    incr_acc_vol.setText("+ ACC VOL "+temp2);
                    decr_acc_vol.setText("- ACC VOL "+temp2);
                    incr_acc_vol.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            accord_volume+=0.1f;if(accord_volume>1.0f)accord_volume=1.0f;
                            float temp1=(accord_volume*10);int temp2=(int)temp1;
                            incr_acc_vol.setText("+ ACC VOL "+temp2);
                            decr_acc_vol.setText("- ACC VOL "+temp2);
                            // Accompaniment volume applies to rhythm stream ids 0..9 only, with
                            // the same 0.1f..1.0f range as the instrument volume.
                            for(int j=0;j<10;j++) rhythm_sound.setVolume(rhythm_sound_stream_id[j], accord_volume, accord_volume);

                        }
                    });
                    decr_acc_vol.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            accord_volume-=0.1f;if(accord_volume<0.1f)accord_volume=0.1f;
                            float temp1=(accord_volume*10);int temp2=(int)temp1;
                            incr_acc_vol.setText("+ ACC VOL "+temp2);
                            decr_acc_vol.setText("- ACC VOL "+temp2);
                            for(int j=0;j<10;j++) rhythm_sound.setVolume(rhythm_sound_stream_id[j], accord_volume, accord_volume);

                        }
                    });

                    Button tune_key=(Button)view.findViewById(R.id.tune_menu_key);
                    tune_key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The settings dialog closes before the tuning dialog opens. The inner
                            // alert shadows the outer one, so the tuning buttons below dismiss
                            // only the tuning dialog.
                            alert.dismiss();
                            if(!mIsPremium)show_interstitial_ad();

                            AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                            LayoutInflater inflater= getLayoutInflater();
                            View view=inflater.inflate(R.layout.activity_note_tunes,null);
                            dialog.setView(view);
                            final AlertDialog alert=dialog.create();
                            alert.show();

                            Button tune1_key=(Button)view.findViewById(R.id.note_priority1);
                            tune1_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Buttons note_priority1..9 map to select_dastgah(0..8) in
                                    // order. Each choice closes the dialog after applying.
                                    select_dastgah(0);
                                    alert.dismiss();
                                }
                            });
                            Button tune2_key=(Button)view.findViewById(R.id.note_priority2);
                            tune2_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(1);
                                    alert.dismiss();
                                }
                            });
                            Button tune3_key=(Button)view.findViewById(R.id.note_priority3);
                            tune3_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(2);
                                    alert.dismiss();
                                }
                            });
                            Button tune4_key=(Button)view.findViewById(R.id.note_priority4);
                            tune4_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(3);
                                    alert.dismiss();
                                }
                            });
                            Button tune5_key=(Button)view.findViewById(R.id.note_priority5);
                            tune5_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(4);
                                    alert.dismiss();
                                }
                            });
                            Button tune6_key=(Button)view.findViewById(R.id.note_priority6);
                            tune6_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(5);
                                    alert.dismiss();
                                }
                            });
                            Button tune7_key=(Button)view.findViewById(R.id.note_priority7);
                            tune7_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(6);
                                    alert.dismiss();
                                }
                            });
                            Button tune8_key=(Button)view.findViewById(R.id.note_priority8);
                            tune8_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(7);
                                    alert.dismiss();
                                }
                            });
                            Button tune9_key=(Button)view.findViewById(R.id.note_priority9);
                            tune9_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    select_dastgah(8);
                                    alert.dismiss();
                                }
                            });
                            Button manual_tune_key=(Button)view.findViewById(R.id.manual_tune);
                            manual_tune_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Both buttons close the tuning dialog before opening the next
                                    // menu, so only one dialog is on screen at a time.
                                    alert.dismiss();
                                    show_coron_menu();
                                }
                            });
                            Button return_tune_key=(Button)view.findViewById(R.id.return_tune);
                            return_tune_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                    show_uncoron_menu();
                                }
                            });
                        }
                    });
                    Button highlight_menu_key=(Button)view.findViewById(R.id.highlight_menu_key);
                    highlight_menu_key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opening the highlight dialog shows no interstitial, unlike the
                            // tuning menu.
                            alert.dismiss();

                            AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                            final View view=getLayoutInflater().inflate(R.layout.activity_key_highlight,null);
                            dialog.setView(view);
                            final AlertDialog alert=dialog.create();
                            alert.show();

                            Button highlight_on_key=(Button)view.findViewById(R.id.highlight_on);
                            highlight_on_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // highlight_flag is only set here; the two buttons are the
                                    // sole switches for it in this screen.
                                    highlight_flag=true;
                                    alert.dismiss();
                                }
                            });

                            Button highlight_off_key=(Button)view.findViewById(R.id.highlight_off);
                            highlight_off_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    highlight_flag=false;
                                    alert.dismiss();
                                }
                            });

                        }
                    });

                }
                return true;
            }
        });
        function_key[1].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    if(!mIsPremium)show_interstitial_ad();
                    show_record_menu();
                }
                return true;
            }
        });
        function_key[2].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    if(!mIsPremium)show_interstitial_ad();
                    show_help_menu();
                }
                return true;
            }
        });
        function_key[3].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // octave cycles 0, 1, 0, so only two octaves are selectable.
                    octave++;
                    if(octave>1)               octave=0;
                    function_key [3].setText(" Octave "+(octave+1));
                }
                return true;
            }
        });
        function_key[4].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    if(!mIsPremium)show_interstitial_ad();

                    AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                    LayoutInflater inflater=getLayoutInflater();
                    final View view=inflater.inflate(R.layout.activity_rhythm,null);
                    dialog.setView(view);
                    final AlertDialog alert=dialog.create();
                    alert.show();
                    Button rhythm_no1=(Button)view.findViewById(R.id.rhythm_no1);
                    rhythm_no1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each rhythm button sets acc_time and rhythm_nomber as a fixed pair,
                            // then reloads the accompaniment sounds for that rhythm. Changing one
                            // value without the other leaves them out of step. rhythm_no1..20 map
                            // to rhythm_nomber 0..19.
                            acc_time=1830;rhythm_nomber=0; new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no2=(Button)view.findViewById(R.id.rhythm_no2);
                    rhythm_no2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1730;rhythm_nomber=1;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no3=(Button)view.findViewById(R.id.rhythm_no3);
                    rhythm_no3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1810;rhythm_nomber=2;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no4=(Button)view.findViewById(R.id.rhythm_no4);
                    rhythm_no4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1848;rhythm_nomber=3;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no5=(Button)view.findViewById(R.id.rhythm_no5);
                    rhythm_no5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1973;rhythm_nomber=4;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no6=(Button)view.findViewById(R.id.rhythm_no6);
                    rhythm_no6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1849;rhythm_nomber=5;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no7=(Button)view.findViewById(R.id.rhythm_no7);
                    rhythm_no7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2734;rhythm_nomber=6;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no8=(Button)view.findViewById(R.id.rhythm_no8);
                    rhythm_no8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1975;rhythm_nomber=7;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no9=(Button)view.findViewById(R.id.rhythm_no9);
                    rhythm_no9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2443;rhythm_nomber=8;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no10=(Button)view.findViewById(R.id.rhythm_no10);
                    rhythm_no10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2406;rhythm_nomber=9;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no11=(Button)view.findViewById(R.id.rhythm_no11);
                    rhythm_no11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2113;rhythm_nomber=10;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no12=(Button)view.findViewById(R.id.rhythm_no12);
                    rhythm_no12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=3441;rhythm_nomber=11;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no13=(Button)view.findViewById(R.id.rhythm_no13);
                    rhythm_no13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2141;rhythm_nomber=12;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no14=(Button)view.findViewById(R.id.rhythm_no14);
                    rhythm_no14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2020;rhythm_nomber=13;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no15=(Button)view.findViewById(R.id.rhythm_no15);
                    rhythm_no15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2186;rhythm_nomber=14;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no16=(Button)view.findViewById(R.id.rhythm_no16);
                    rhythm_no16.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1896;rhythm_nomber=15;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no17=(Button)view.findViewById(R.id.rhythm_no17);
                    rhythm_no17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1907;rhythm_nomber=16;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no18=(Button)view.findViewById(R.id.rhythm_no18);
                    rhythm_no18.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1149;rhythm_nomber=17;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no19=(Button)view.findViewById(R.id.rhythm_no19);
                    rhythm_no19.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=2008;rhythm_nomber=18;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no20=(Button)view.findViewById(R.id.rhythm_no20);
                    rhythm_no20.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acc_time=1266;rhythm_nomber=19;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                }
                return true ;
            }
        });

        function_key[5].setOnTouchListener(new Button.OnTouchListener (){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    if(!mIsPremium)show_interstitial_ad();

                    AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                    LayoutInflater inflater=getLayoutInflater();
                    final View view=inflater.inflate(R.layout.activity_instrument,null);
                    dialog.setView(view);
                    final AlertDialog alert=dialog.create();
                    alert.show();
                    Button inst1=(Button)view.findViewById(R.id.inst1);
                    inst1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Instruments 0..13 all clear stop_on_release and note_loop, and every
                            // instrument choice resets back_note to 0 before reloading note
                            // sounds. The reset means a back note from the previous instrument is
                            // not replayed on the next release.
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=0;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst2=(Button)view.findViewById(R.id.inst2);
                    inst2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=1;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst3=(Button)view.findViewById(R.id.inst3);
                    inst3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=2;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst4=(Button)view.findViewById(R.id.inst4);
                    inst4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=3;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst5=(Button)view.findViewById(R.id.inst5);
                    inst5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=4;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst6=(Button)view.findViewById(R.id.inst6);
                    inst6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=5;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst7=(Button)view.findViewById(R.id.inst7);
                    inst7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=6;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst8=(Button)view.findViewById(R.id.inst8);
                    inst8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=7;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst9=(Button)view.findViewById(R.id.inst9);
                    inst9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=8;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst10=(Button)view.findViewById(R.id.inst10);
                    inst10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=9;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst11=(Button)view.findViewById(R.id.inst11);
                    inst11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=10;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst12=(Button)view.findViewById(R.id.inst12);
                    inst12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=11;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst13=(Button)view.findViewById(R.id.inst13);
                    inst13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=12;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst14=(Button)view.findViewById(R.id.inst14);
                    inst14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stop_on_release=false;note_loop=false;
                            instrument_nomber=13;back_note=0;new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });
                    Button inst15=(Button)view.findViewById(R.id.inst15);
                    inst15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Instrument 14 is the only one that sets stop_on_release and
                            // note_loop. With it, each key release calls stop_all_notes.
                            instrument_nomber=14;stop_on_release=true;note_loop=true;back_note=0;
                            new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });

                }
                return true;
            }
        });

}
    }

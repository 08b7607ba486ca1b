/*
 * Runs a touch keyboard that plays sampled notes and repeating accompaniment chords. Touch
 * handlers on the note keys call play_note, which turns the key number and the current octave into
 * a key of note_sounds_map and plays that sound ID on the note pool; load_note_sounds fills the
 * map on a worker thread whenever the instrument changes. Accompaniment keys choose a chord slot,
 * and acc_runnable replays it through play_accord every acc_time milliseconds until stop_accord
 * clears acc_en. Settings, rhythm, instrument, tuning, record and help dialogs change the shared
 * fields these methods read, and the premium flag kept in private preferences decides whether ads,
 * the purchase prompt and rhythms other than 0 apply. refresh_screen_focus must fill key_rect
 * before a slide across keys is handled, and onStop releases both pools, which onResume rebuilds
 * and reloads.
 */
package masih.vahida.andorg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

/**
 * Main keyboard screen. It wires 12 white and 9 black note keys, 11 accompaniment keys, an
 * accompaniment stop key, three back-note keys, 8 pad keys and 6 function keys, and owns the sound
 * pools, ads and purchase state they use.
 *
 * Notes play through one SoundPool and a map from note key to the sound ID that pool returned. Sound
 * sets are loaded into the pool by an inner task. Every set fills the same 42 keys, 0 through 41,
 * so code that plays a key works the same whichever set was loaded last.
 */
public class MainActivity extends Activity{

	/**
	 * Tag for the single error log written when the recorded file cannot be prepared for playback.
	 * The billing messages use TAG instead.
	 */
	private static final String LOG_TAG = "AudioRecordTest";
	/**
	 * Only the first 15 item keys, 6 function keys and all 8 pad keys are looked up in onCreate.
	 * The remaining array slots stay null.
	 * Has 20 slots, but the highlight methods only touch indices 0 to 10.
	 */
	Button[] item_key=new Button[20];
	// screen handling
	// button number starts from left
	Button[] function_key=new Button[12];
	/**
	 * Looked up in the order pad_key1 to pad_key8, so an array index equals the argument its
	 * listener passes to play_pad. For example, pad_key[3] reaches case 3 of play_pad.
	 */
	Button[] pad_key=new Button[8];
	// key number starts from left from 0 to 11
	ImageButton[] white_note_key=new ImageButton[12];
	/**
	 * Upper halves of the white keys, at the same index as white_note_key. They get no touch
	 * listener. key_highlight and key_unhighlight swap their image together with the lower half,
	 * so a pressed white key changes as one piece.
	 */
	ImageButton[] white_note_key_top=new ImageButton[12];
	/**
	 * Array index i carries key number i+12, so black_note_key[3] is key 15 for play_note,
	 * key_highlight and key_rect.
	 */
	ImageButton[] black_note_key=new ImageButton[9];
	/**
	 * Banner looked up from the layout. disable_ads takes it out of adscontainer and enable_ads
	 * puts it back, so whether it has a parent tells which state it is in.
	 */
	AdView mAdView;
	/**
	 * Created in onCreate before its first load request. show_interstitial_ad shows it only when
	 * isLoaded reports true, and otherwise falls back to AdBuddiz.
	 */
	InterstitialAd mInterstitialAd;
	LinearLayout adscontainer;
	/**
	 * Alternates between 0 and 1 on every show_interstitial_ad call and picks which ad source is
	 * tried next.
	 */
	int interstitial_counter=0;
	/**
	 * Indexed [instrument][octave][note]. The volume loops in the settings dialog visit instrument
	 * 0..19, octave 0..1 and note 0..20, so the array must be at least 20 x 2 x 21.
	 */
	// stream ids returned by the sound pool; first index for instrument, second for octave and last for note
	int[][][] note_sound_stream_id=new int[20][2][30];
	/**
	 * The accompaniment volume loops read indexes 0..10, so this array must hold at least 11 ids.
	 */
	// stream ids of the playing accords
	int[] rhythm_sound_stream_id=new int[20];
	/**
	 * Indexed by key number 0..20, set by that key's own ACTION_DOWN and then by Ontouch as its finger slides.
	 * Index of the key last played for each pointer, indexed by the Index given to Ontouch.
	 */
	int[] Prev=new int[21];
	/**
	 * Either 0 or 1. The button label shows octave+1.
	 */
	// current octave for note sounds
	int octave=1;
	/**
	 * The accompaniment index chosen by item keys 0..10.
	 */
	int acc_nom=0;
	// current accord group to play
	int acc_group=0;
	/**
	 * 0 means no back note, 1 replays key 4 and 2 replays key 5 after each key release. It is set
	 * by item keys 12..14 and reset to 0 on any instrument change.
	 */
	int back_note=0;
	/**
	 * Index 0 to 19 chosen in the rhythm dialog and passed to load_accord_sounds. 0 is the only
	 * value under which a non-premium user keeps the accompaniment repeating and gets no purchase
	 * prompt from the item keys.
	 */
	int rhythm_nomber=0;
	// current instrument number
	int instrument_nomber=9;
	float rhythm_volume=1f;
	// volume of pads
	float pad_volume=1f;
	/**
	 * Kept between 0.1f and 1.0f by the settings buttons, and changed in 0.1f steps.
	 */
	// volume of notes
	float instrument_volume=1f;
	// volume of accords
	float accord_volume=1f;
	// playback rate used for transposing
	float main_transpose=1f;
	/**
	 * Per-key value passed as the third argument to play_note, indexed by key number 0..20, so it
	 * needs at least 21 slots. Entries 4 and 5 are also used for the back-note replays. All zeros
	 * is the state the "default tune" dialog restores.
	 */
	float[] coron_reg=new float[21];
	boolean rhythm_player_flag=false;
	/**
	 * Set elsewhere and cleared by the next note key pressed.
	 */
	boolean coron_setting_flag=false;
	//refresh the screen once on the first window focus
	boolean Bool_IsfirstTime=true;
	// button highlight flags
	boolean highlight_flag=false;
	// set once the first accord has been played
	boolean acc_first_ply=false;
	// accord playing enabled
	boolean acc_en=false;
	/**
	 * True only for instrument 14; every other instrument clears both flags.
	 */
	//stop all notes before a new note is played
	boolean stop_on_release=false;
	/**
	 * When true, play_note passes loop -1, so every note repeats until stop_all_notes or stop_note
	 * ends it. The instrument dialog sets it together with stop_on_release.
	 */
	boolean note_loop=false;
	/**
	 * Bounds of each key, checked against raw screen touch coordinates. Ontouch reads indices 0 to
	 * 20, so at least 21 entries are needed.
	 */
	Rect[] key_rect=new Rect[21];
	/**
	 * Player for the recorded file. play_recording creates it, a failed prepare sets it back to
	 * null at once, and stop_play_recording or onDestroy releases it.
	 */
	MediaPlayer rplayer=null;
	// mediaplayers
	MediaPlayer mp_rhythm;
	//sample music
	MediaPlayer mp_sample;
	//point to pad mediaplayer
	MediaPlayer mp_pad;
	// record & play
	String recorder_path = Environment.getExternalStorageDirectory()+"/organ_two_recording.mp3";
	/**
	 * Field initialisers run in declaration order, so recorder_path above already holds its value
	 * when it is passed here. Every recording therefore goes to that one path.
	 */
	private RecMicToMp3 mRecMicToMp3 = new RecMicToMp3(recorder_path, 44100);//recorder mp3 for lower api
	// audio record & play
	boolean playing_flag=false;
	/**
	 * True from start_recording until stop_recording. rec_ind_runnable reposts itself only while
	 * it is true, so clearing it ends the blinking.
	 */
	boolean recording_flag=false;
	/**
	 * Private preferences that hold the premium flag under the key organtwoactdat. editor below
	 * writes to the same file.
	 */
	SharedPreferences activation;
	/**
	 * One editor kept for the activity's whole life. Every premium write is followed by commit,
	 * which stores the value before returning.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Loaded from preferences in onCreate. While false, interstitials and the purchase prompt are
	 * shown.
	 */
	boolean mIsPremium=false;
	/**
	 * Log tag for billing setup, inventory, purchase and activity result messages.
	 */
	static final String TAG = "and_organ_two";

	// SKU of the premium upgrade
	static final String SKU_PREMIUM = "saz_organ_two_activation1";

	// request code for the purchase flow
	static final int RC_REQUEST = 10001;

	// The helper object
	IabHelper mHelper;
	/**
	 * Delay in milliseconds passed to postDelayed for the blink, so each background swap of the
	 * record key comes about half a second after the one before.
	 */
	private final int rec_ind_time=500;
	// rec ind handler
	private Handler rec_ind_handler = new Handler();
	/**
	 * Tracks which of the two record backgrounds was set last. stop_recording resets it to false
	 * along with the image.
	 */
	boolean rec_ind_flag=false;
	// rec ind runnable
	// blinks the record key while recording
	private Runnable rec_ind_runnable = new Runnable(){
		public void run() {
			// Drops the pending posts first, so they do not pile up in the queue at every blink.
			rec_ind_handler.removeCallbacks(rec_ind_runnable);
			// Reschedules only while recording. Once recording_flag is false this run still swaps
			// the image once but posts nothing more, so the blink ends.
			if(recording_flag){
				rec_ind_handler.postAtTime(rec_ind_runnable, System.currentTimeMillis()+rec_ind_time);
				rec_ind_handler.postDelayed(rec_ind_runnable, rec_ind_time);
			}
			// false shows key4 and sets the flag true; true shows key3 and sets it false. Two runs
			// in a row return the key to the background it started from.
			if(!rec_ind_flag){
				rec_ind_flag=true;
				function_key[1].setBackgroundResource(R.drawable.key4);
			}
			else{
				rec_ind_flag=false;
				function_key[1].setBackgroundResource(R.drawable.key3);
			}
		}
	};
	/**
	 * Pool that every load call in the inner task goes through. It must be assigned before the task
	 * is executed, because doInBackground dereferences it on the worker thread for every key. A null
	 * here fails there, not on the caller's thread. The integers stored in note_sounds_map are sound
	 * IDs issued by this pool and only mean something to this same instance.
	 */
	// soundpools
	//sound pool for the instrument note sounds
	SoundPool note_sound;
	/**
	 * Maps a note key in 0..41 to a SoundPool sound ID. It must be non-null before the task runs. It
	 * is written from the task's worker thread, and HashMap is not synchronized. So the UI thread
	 * should read it only after onPostExecute has run, or it may see a half-filled or stale mapping.
	 * A key that no load has written yet returns null from get, and unboxing that null to an int
	 * throws.
	 */
	// maps a note index to its loaded sound id
	private HashMap<Integer,Integer> note_sounds_map;
	/**
	 * Keys are chord slots 0 to 10, and values are the sound IDs returned by SoundPool.load on
	 * rhythm_sound. The map is only filled by load_accord_sounds, and a matching case always
	 * leaves exactly keys 0 to 10 in place. It must be created before the task runs, because
	 * doInBackground calls put on it without a check.
	 */
	private HashMap<Integer,Integer> accord_sounds_map;
	/**
	 * This pool must exist before a load task executes, because doInBackground calls load on it
	 * without a null check. The IDs stored in accord_sounds_map are only valid for this pool
	 * instance. If the pool were replaced, the map would have to be reloaded.
	 */
	//sound pool for the accord sounds of the selected accord group
	SoundPool rhythm_sound;
	/**
	 * Paired with rhythm_nomber and set together with it in the rhythm dialog.
	 */
	int acc_time=1830;
	/**
	 * Created on the UI thread with the activity, so acc_runnable and every play_accord it makes
	 * run on that thread, the same thread that handles the item keys.
	 */
	private Handler acc_handler = new Handler();
	private Runnable acc_runnable = new Runnable(){

		public void run() {
			// stop_accord clears acc_en. A run that finds it false neither plays nor reschedules,
			// which is how the repeating accompaniment ends.
			if(acc_en){
				// For example, without premium and with rhythm_nomber 6, the first run after a
				// press stops the accompaniment instead of repeating it, while with rhythm 0 the
				// loop goes on.
				if(mIsPremium || rhythm_nomber==0){//check for activation
					play_accord(acc_nom);			
					start_acc_timer();
				}
				else{//not activated and a rhythm is selected
					stop_accord();
				}								
			}

		}

	};
	/**
	 * Alternates ad sources on each call. With interstitial_counter 0 it shows an AdBuddiz ad and
	 * sets 1. With 1 it resets to 0 and shows the loaded interstitial, or an AdBuddiz ad when none
	 * has loaded. Two dialog opens in a row therefore try AdBuddiz first, then the interstitial.
	 */
	public void show_interstitial_ad(){
		
		if(interstitial_counter==0){
			interstitial_counter=1;
			AdBuddiz.showAd(this);
		}
		else{
			interstitial_counter=0;
			if(mInterstitialAd.isLoaded()){

				mInterstitialAd.show();
			}
			else{
				AdBuddiz.showAd(this);
			}
		}
	
	}
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
	            .build();

	    // Called once from onCreate and again from the close listener set there, so each closed
	    // interstitial is followed by a new load request.
	    mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Runs when the inventory query sent after setup completes. A successful query sets mIsPremium
	 * from the store inventory, not from the preference. If no SKU_PREMIUM purchase is found, the
	 * flag turns false for this session, but a stored true stays in preferences because only true
	 * is written here.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");
			// On failure the method returns early, and mIsPremium keeps the value onCreate read
			// from preferences.
			if(result.isFailure()) {
				Log.d(TAG, "Failed to query inventory: " + result);
				return;
			}
			else {
				Log.d(TAG, "Query inventory was successful.");
				mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
				// Removing ads and storing true happen in the same step, so the next launch reads
				// true in onCreate and starts without the banner.
				if(mIsPremium){
					disable_ads();//disable advertisment
					editor.putBoolean("organtwoactdat",mIsPremium);
					editor.commit();
				}

				// Do we have the premium upgrade?
				Log.d(TAG, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));//check to see user is premium
				Log.d(TAG, "Initial inventory query finished; enabling main UI.");
				if (mIsPremium){
					editor.putBoolean("organtwoactdat",mIsPremium);
					editor.commit();
					disable_ads();
				}

			}
		}
	};


	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Purchase result handler. Failure or a different SKU leads to unsuccessfull_activation. A
		// premium purchase stores the flag, removes ads and shows a dialog whose every exit ends
		// the process.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// A failed flow goes to unsuccessfull_activation, whose dialog also ends the process
			// on either exit.
			if (result.isFailure()) {
				Log.d(TAG, "Error purchasing: " + result);
				unsuccessfull_activation();//ask for another try
				return;
			}
			else if (purchase.getSku().equals(SKU_PREMIUM)) {
				// bought the premium upgrade!
				mIsPremium=true;
				// Stored before the dialog opens, because both of the dialog's exits kill the
				// process. The next launch reads true in onCreate and starts without ads.
				editor.putBoolean("organtwoactdat",mIsPremium);
				editor.commit();
				disable_ads();//disable advertisment
				// Rebuilds key_rect from the key views' current edges after the banner has been
				// taken out.
				refresh_screen_focus();
				new AlertDialog.Builder(MainActivity.this)
				.setMessage("Congradulations your app is completely activated and ads are removed from your app\nIf you see the demo message again , follow the purchase menu again. your account will not be charged again")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Ends the process outright. The premium flag was committed above, so it
						// survives the restart.
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(1);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(1);
					}
				})
				.show();
			}
			else{
				// A successful result for any other SKU is handled the same way as a failure.
				unsuccessfull_activation();
			}

			// Runs after every branch. Both failure paths have set mIsPremium false through
			// unsuccessfull_activation, so only the premium branch reaches these writes.
			if (mIsPremium){
				disable_ads();//disable advertisment
				editor.putBoolean("organtwoactdat",mIsPremium);
				editor.commit();
			}
		}
	};

	
	/**
	 * Shows the promotion layout once per onCreate, before the keys are wired, whether or not the
	 * user is premium. Its two buy buttons open the same store page, and each of its three buttons
	 * closes the dialog.
	 */
	public void show_self_ad1(){
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.activity_ad1,null);
		dialog.setView(view);
		dialog.setTitle("Arabic String");
		final AlertDialog alert = dialog.create();
		alert.show();
		// The ids ad1_buy_key, ad1_buy_key2 and ad1_return_key must exist in activity_ad1. A
		// missing one gives null here and fails when its listener is set.
		Button Get_app=(Button)view.findViewById(R.id.ad1_buy_key);
		Button Get_app2=(Button)view.findViewById(R.id.ad1_buy_key2);
		Button Cancel=(Button)view.findViewById(R.id.ad1_return_key);
		Get_app.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Udf_GotoUrl("http://market.android.com/details?id=com.example.arabic_string_in_app_purchase");
				alert.dismiss();							
			}
		});
		Get_app2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Udf_GotoUrl("http://market.android.com/details?id=com.example.arabic_string_in_app_purchase");
				alert.dismiss();
			}
		});
		Cancel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				alert.dismiss();
			}
		});
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below. Before it the lookups return
        // null.
        setContentView(R.layout.activity_main);


        // Caching starts at launch because show_interstitial_ad uses AdBuddiz on every other call
        // and whenever the interstitial has not loaded.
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


        // adscontainer must be found before disable_ads can run a few steps below, since
        // disable_ads removes the banner from this container.
        adscontainer=(LinearLayout)findViewById(R.id.adsContainer);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The premium flag is read once here from private preferences and defaults to false. It
        // gates the interstitials, the banner via disable_ads, and the purchase prompt.
        activation=getApplicationContext().getSharedPreferences("sazorgantwodat",MODE_PRIVATE);
        editor= activation.edit();
        // Defaults to false, so a fresh install starts with ads and the buy prompt until the
        // inventory query or a purchase sets the flag.
        mIsPremium=activation.getBoolean("organtwoactdat",false);

        // disable_ads runs after the banner request above has already been made.
        if(mIsPremium)  disable_ads();


        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        // The helper must exist before startSetup and before any show_buy_message tap, because
        // that dialog calls launchPurchaseFlow on it.
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        Log.d(TAG, "Starting setup.");

        // Setup is asynchronous. mGotInventoryListener is read when the callback runs, not at this
        // call, so it has to be assigned by then.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Setup finished.");

                if (!result.isSuccess()) {

                    Log.d(TAG, "Problem setting up In-app Billing: " + result);
                }
                // The inventory query is issued whatever setup returned. The listener then decides
                // from its own result whether to change mIsPremium.
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });

        // The promotion dialog opens over the keyboard before the keys are looked up.
        // AlertDialog.show does not block, so the wiring below runs while it is shown.
        show_self_ad1();

        // Only six function keys exist in the layout lookups; indexes 6..11 are never filled.
        function_key[ 0] = (Button) findViewById(R.id.function_key1);
        // function_key[1] is also the record indicator. rec_ind_runnable and stop_recording change
        // its background while a recording runs and when it ends.
        function_key[ 1] = (Button) findViewById(R.id.function_key2);
        function_key[ 2] = (Button) findViewById(R.id.function_key3);
        function_key[ 3] = (Button) findViewById(R.id.function_key4);
        function_key[ 4] = (Button) findViewById(R.id.function_key5);
        function_key[ 5] = (Button) findViewById(R.id.function_key6);

        // Looked up in layout order, so each array index matches the argument its listener passes
        // to play_pad.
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

        // Black keys b1 to b9 fill indices 0 to 8. Their key numbers 12 to 20 come from the kn
        // fields of the listeners below, not from this array.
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

        // Both maps are created once here and kept for the activity's life. onResume reloads into
        // these same maps when it rebuilds the pools after onStop.
        note_sounds_map= new HashMap<Integer, Integer>();
        accord_sounds_map= new HashMap<Integer, Integer>();
        // With one stream allowed, SoundPool stops an older rhythm stream when a new one starts.
        // note_sound allows up to 10 notes at once before its oldest streams are cut.
        rhythm_sound= new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        note_sound= new SoundPool(10,AudioManager.STREAM_MUSIC,0);

        // Both loaders start from the current instrument_nomber and rhythm_nomber, and are started
        // again with new values whenever the instrument or rhythm dialog changes them.
        new load_note_sounds().execute(instrument_nomber);
        // The two tasks are separate AsyncTask objects. Each shows its own wait dialog from
        // onPreExecute, so two wait dialogs can be open at launch.
        new load_accord_sounds().execute(rhythm_nomber);

        // The label is one-based, so octave 0 shows "Octave 1".
        function_key[3].setText("Octave "+(octave+1));


        // Key numbers run 0..20. White keys use their array index as kn (0..11), and black keys
        // continue from there, so black_note_key[0] is 12 and black_note_key[8] is 20. Every
        // per-key array indexed by kn (Prev, coron_reg) therefore needs at least 21 entries.
        white_note_key[0].setOnTouchListener(new View.OnTouchListener() {
            // kn is fixed per listener. With octave starting at 1 this key plays note_sounds_map
            // key 21, and after one Octave tap (octave 0) it plays key 0.
            int kn=0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // key_highlight changes images only while highlight_flag is on. With
                    // highlighting off the press still plays.
                    key_highlight(kn);
                    // coron_setting_flag is one-shot. The first key pressed after it is set clears
                    // it and resets only that key's coron_reg entry to 0.025f, before the note is
                    // played with it. Later presses use whatever coron_reg holds.
                    if (coron_setting_flag){coron_setting_flag=false;coron_reg[kn]=0.025f;}
                    // With coron_reg[0] at 0 the rate is main_transpose. After a coron setting
                    // stores 0.025f here, the rate becomes 1f - 0.025f = 0.975f while
                    // main_transpose is at its starting 1f.
                    play_note(kn, 0, coron_reg[kn]);
                    // Each key writes its own number into its Prev slot on the press. ACTION_MOVE
                    // passes the key's own number to Ontouch, which keeps in that slot the key this
                    // finger played last.
                    Prev[0]=0;
                }
                if(event.getAction()==MotionEvent.ACTION_UP)    {
                    key_unhighlight(kn);
                    // With stop_on_release set, notes are also stopped here. play_note gives them
                    // loop -1 under note_loop, and they would otherwise keep repeating after the
                    // finger lifts.
                    if(stop_on_release)stop_all_notes();

                    // After every release, back_note 1 replays key 4 and back_note 2 replays key
                    // 5, with second argument 0. This runs after the optional stop_all_notes, so
                    // the back note keeps sounding even when stop_on_release is set.
                    if(back_note==1)play_note(4, 0, coron_reg[4]);
                    else if(back_note==2)play_note(5, 0, coron_reg[5]);
                }
                if(event.getAction()==MotionEvent.ACTION_MOVE){
                    // Moves pass this key's own number as Index, so Prev[0] follows the last key
                    // this drag has played. See Ontouch for how a slide plays the key it enters.
                    Ontouch(event,kn);
                }

                // Returning true consumes the gesture. If ACTION_DOWN were not consumed, Android
                // would stop sending this view the ACTION_MOVE and ACTION_UP events that the
                // handler relies on.
                return true;
            }
        });

        white_note_key[1].setOnTouchListener(new View.OnTouchListener() {
            // Key 1 plays map key 1 at octave 0 and key 22 at octave 1.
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
                    Ontouch(event,kn);
                }

                return true;
            }
        });

        white_note_key[2].setOnTouchListener(new View.OnTouchListener() {
            // Key 2 is one of the keys select_dastgah can tune. After case 0, coron_reg[2] is
            // 0.025f, so this key plays at rate 0.975f while main_transpose is 1f.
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
                    Ontouch(event,kn);
                }

                return true;
            }
        });

        white_note_key[3].setOnTouchListener(new View.OnTouchListener() {
            // Key 3 plays map key 24 at octave 1. select_dastgah leaves coron_reg[3] at 0 in every
            // case, so only the manual coron setting changes its rate.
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
                    Ontouch(event,kn);
                }

                return true;
            }
        });

        white_note_key[4].setOnTouchListener(new View.OnTouchListener() {
            // Key 4 is also the back note for back_note 1. Releasing this same key then replays
            // key 4 itself at the current octave, which is map key 25 at octave 1.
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
                    Ontouch(event,kn);
                }

                return true;
            }
        });

        white_note_key[5].setOnTouchListener(new View.OnTouchListener() {
            // Key 5 is the back note for back_note 2, and coron_reg[5] tunes both this key and
            // that replay. select_dastgah cases 0, 1, 2, 3 and 5 set it to 0.025f.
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
                    Ontouch(event,kn);
                }

                return true;
            }
        });

        white_note_key[6].setOnTouchListener(new View.OnTouchListener() {
            // coron_reg[6] takes 0.05f in select_dastgah cases 0 to 4 and 6, giving rate 1f -
            // 0.05f = 0.95f, the largest drop any tuning case sets.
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
                    Ontouch(event,kn);
                }

                return true;
            }
        });

        white_note_key[7].setOnTouchListener(new View.OnTouchListener() {
            // Key 7 plays map key 7 at octave 0 and key 28 at octave 1.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        white_note_key[8].setOnTouchListener(new View.OnTouchListener() {
            // Only select_dastgah case 2 sets coron_reg[8], to 0.025f. Every other case leaves
            // this key at 0.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        white_note_key[9].setOnTouchListener(new View.OnTouchListener() {
            // coron_reg[9] is 0.05f in select_dastgah cases 0 to 6 and 0.025f in case 7, so most
            // tuning choices lower this key.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        white_note_key[10].setOnTouchListener(new View.OnTouchListener() {
            // Key 10 plays map key 31 at octave 1. Like key 11 and the black keys, select_dastgah
            // always leaves its coron_reg entry at 0.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        white_note_key[11].setOnTouchListener(new View.OnTouchListener() {
            // Key 11 is the last white key. It plays map key 11 at octave 0 and 32 at octave 1,
            // the highest white-key sound in either octave.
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
                    Ontouch(event,kn);
                    }
                return true;
            }
        });

        black_note_key[0].setOnTouchListener(new View.OnTouchListener() {
            // The first black key. key_highlight uses black_note_key[0] for it,
            // refresh_screen_focus builds key_rect[12] from b1, and it plays map key 12 at octave
            // 0 and 33 at octave 1.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        black_note_key[1].setOnTouchListener(new View.OnTouchListener() {
            // Key 13 plays map key 13 at octave 0 and 34 at octave 1. Its coron_reg entry changes
            // only through the manual coron setting.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        black_note_key[2].setOnTouchListener(new View.OnTouchListener() {
            // Key 14 plays map key 14 at octave 0 and 35 at octave 1.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        black_note_key[3].setOnTouchListener(new View.OnTouchListener() {
            // Key 15 plays map key 15 at octave 0 and 36 at octave 1.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        black_note_key[4].setOnTouchListener(new View.OnTouchListener() {
            // Key 16 plays map key 16 at octave 0 and 37 at octave 1, the slot that holds the
            // si_b2 resource of each set.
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
                    Ontouch(event,kn);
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
                    Ontouch(event,kn);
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
                    Ontouch(event,kn);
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        black_note_key[8].setOnTouchListener(new View.OnTouchListener() {
            // The highest key number. At octave 1 it plays map key 1*21+20 = 41, the last key any
            // note set fills, so octave*21+kn stays within the loaded keys.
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
                    Ontouch(event,kn);
                    }

                return true;
            }
        });

        item_key[0].setOnTouchListener(new Button.OnTouchListener (){
            @Override
               public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    // acc_nom picks the chord slot that play_accord and acc_runnable replay. With
                    // acc_group at 0, slot 0 is accord_sounds_map key 0.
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
                    // Slot 1. While the loop runs, a press here only changes acc_nom, and the next
                    // timer run plays slot 1 instead of the previous slot.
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
                    // Slot 10 is the last slot any rhythm set fills, and 10 is also the last index
                    // acc_key_highlight's reset loop covers.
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
                    // At octave 1 this starts map key 25. Whether it repeats depends on note_loop,
                    // since play_note picks the loop value from that flag.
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
                    // At octave 1 this starts map key 26.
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
                    // stop_all_notes stops every recorded note stream, not only the back note, so
                    // any note still sounding ends too.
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
                // Pressing another pad while one plays releases the first before the second
                // starts, through stop_pad at the top of play_pad.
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

                    // The dialog is built fresh on every tap. Its buttons capture alert and the
                    // label buttons as finals, so each click updates the labels of this dialog
                    // only.
                    AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                    final View view=getLayoutInflater().inflate(R.layout.activity_setting,null);
                    dialog.setView(view);
                    final AlertDialog alert=dialog.create();
                    alert.show();
                    final Button incr_instrument_volume=(Button)view.findViewById(R.id.incr_inst_vol);
                    final Button decr_instrument_volume=(Button)view.findViewById(R.id.decr_inst_vol);
                    // The label shows the volume in tenths, rounded, so 0.5f shows 5 and a value
                    // that repeated 0.1f steps leave just under a tenth (for example 0.6999999f)
                    // still shows 7.
                    int tenths=Math.round(instrument_volume*10);
                    incr_instrument_volume.setText("+ INST VOL "+tenths);
                    decr_instrument_volume.setText("- INST VOL "+tenths);
                    incr_instrument_volume.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For example 0.9f + 0.1f gives about 1.0f, and one more tap would
                            // pass 1.0f, which the clamp returns to exactly 1.0f. The label then
                            // stays at 10.
                            instrument_volume+=0.1f;if(instrument_volume>1.0f)instrument_volume=1.0f;
                            int tenths=Math.round(instrument_volume*10);
                            incr_instrument_volume.setText("+ INST VOL "+tenths);
                            decr_instrument_volume.setText("- INST VOL "+tenths);
                            // The volume is pushed to every recorded stream id, 21 x 20 x 2 = 840
                            // calls. SoundPool ignores ids whose stream is no longer playing, so
                            // stale ids are harmless here.
                            for (int i = 0; i < 21; i++) {
                                // Each setVolume call is independent, so the loop order has no
                                // effect. The new volume reaches only the latest stream of each
                                // key, the one play_note stored.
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
                            // Worked: from 0.2f one tap gives about 0.1f; a further tap gives
                            // about 0.0f, which the clamp lifts back to 0.1f, so the label stops
                            // at 1.
                            int tenths=Math.round(instrument_volume*10);
                            incr_instrument_volume.setText("+ INST VOL "+tenths);
                            decr_instrument_volume.setText("- INST VOL "+tenths);
                            for (int i = 0; i < 21; i++) {
                                for (int j = 0; j < 20; j++)
                                    for (int k = 0; k < 2; k++){
                                        note_sound.setVolume(note_sound_stream_id[j][k][i], instrument_volume, instrument_volume);

                            }   }
                        }
                    });
                    final Button incr_acc_vol=(Button)view.findViewById(R.id.incr_acc_vol);
                    final Button decr_acc_vol=(Button)view.findViewById(R.id.decr_acc_vol);
                    // The accompaniment labels follow the same rounded tenths rule.
                    tenths=Math.round(accord_volume*10);
                    incr_acc_vol.setText("+ ACC VOL "+tenths);
                    decr_acc_vol.setText("- ACC VOL "+tenths);
                    incr_acc_vol.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            accord_volume+=0.1f;if(accord_volume>1.0f)accord_volume=1.0f;
                            int tenths=Math.round(accord_volume*10);
                            incr_acc_vol.setText("+ ACC VOL "+tenths);
                            decr_acc_vol.setText("- ACC VOL "+tenths);
                            // Accompaniment volume applies to rhythm stream ids 0..10, one a chord, with
                            // the same 0.1f..1.0f range as the instrument volume.
                            for(int j=0;j<11;j++) rhythm_sound.setVolume(rhythm_sound_stream_id[j], accord_volume, accord_volume);

                        }
                    });
                    decr_acc_vol.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same clamp as the instrument volume: repeated taps stop at 0.1f
                            // and the labels show 1.
                            accord_volume-=0.1f;if(accord_volume<0.1f)accord_volume=0.1f;
                            int tenths=Math.round(accord_volume*10);
                            incr_acc_vol.setText("+ ACC VOL "+tenths);
                            decr_acc_vol.setText("- ACC VOL "+tenths);
                            // Only slots 0 to 10 are updated. play_accord writes a stream id only
                            // at the acc_nom index, which the item keys keep within 0 to 10.
                            for(int j=0;j<11;j++) rhythm_sound.setVolume(rhythm_sound_stream_id[j], accord_volume, accord_volume);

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
                            // Without premium, the interstitial comes after the settings dialog
                            // closes and before the tuning dialog opens.
                            if(!mIsPremium)show_interstitial_ad();

                            AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                            View view=getLayoutInflater().inflate(R.layout.activity_note_tunes,null);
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
                                    // select_dastgah(1) gives the same coron_reg values as
                                    // select_dastgah(0).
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
                                    // select_dastgah(8) sets every coron_reg entry to 0 and leaves
                                    // coron_setting_flag as it is.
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
                                    // The next key press uses the pressed images. Keys reached by
                                    // sliding are not highlighted in either mode.
                                    alert.dismiss();
                                }
                            });

                            Button highlight_off_key=(Button)view.findViewById(R.id.highlight_off);
                            highlight_off_key.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With the flag off, a key already showing its pressed image
                                    // keeps it, because key_unhighlight then changes nothing.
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
                    // Without premium the interstitial is requested first, then the record menu
                    // opens.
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
                    // show_help_menu stops notes and accompaniment and starts the sample before
                    // its dialog appears.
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
                    // From the starting octave 1, one tap gives 0 and a second gives 1 again.
                    if(octave>1)               octave=0;
                    // Only new presses use the new octave. A note already playing keeps its stream
                    // id under the old octave index, so stop_note with the new octave will not
                    // reach it, while stop_all_notes covers both.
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
                    final View view=getLayoutInflater().inflate(R.layout.activity_rhythm,null);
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
                            // Each rhythm button closes the dialog after starting the load, so the
                            // loader's wait dialog is the one left on screen.
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no2=(Button)view.findViewById(R.id.rhythm_no2);
                    rhythm_no2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // rhythm_no2 gives index 1, the first rhythm a non-premium user cannot
                            // keep repeating. With acc_time 1730, acc_runnable is scheduled 1.73 s
                            // after each start.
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
                            // rhythm_no12 gives index 11, which loads the rhythm12 files. Its
                            // acc_time 3441 is the longest replay delay in this dialog.
                            acc_time=3441;rhythm_nomber=11;new load_accord_sounds().execute(rhythm_nomber);
                            alert.dismiss();
                        }
                    });
                    Button rhythm_no13=(Button)view.findViewById(R.id.rhythm_no13);
                    rhythm_no13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // rhythm_no13 gives index 12, the first case that loads files numbered
                            // two above the index, rhythm14.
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
                            // acc_time 1149 is the shortest delay in this dialog, so rhythm 17
                            // replays its chord most often, about every 1.15 s.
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
                            // rhythm_no20 gives index 19, the highest index load_accord_sounds
                            // handles, which loads the rhythm21 files.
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
                    // Without premium the interstitial is requested before the instrument dialog
                    // is built.
                    if(!mIsPremium)show_interstitial_ad();

                    AlertDialog.Builder dialog=new AlertDialog.Builder(MainActivity.this);
                    final View view=getLayoutInflater().inflate(R.layout.activity_instrument,null);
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
                            // inst1 selects set 0, the unprefixed resources. note_sound_stream_id
                            // keeps a separate row per instrument, so notes started under another
                            // instrument keep their stream ids in that row.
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
                            // inst10 selects set 9, the same set onCreate loads at startup because
                            // instrument_nomber starts at 9.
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
                            // Set 14 is loaded with note_loop already true, so every press after
                            // loading loops until the release stops all notes.
                            new load_note_sounds().execute(instrument_nomber);
                            alert.dismiss();
                        }
                    });

                }
                return true;
            }
        });

}

	/**
	 * Pressing OK only sets coron_setting_flag. This method changes no tuning itself, and Cancel
	 * clears the flag again.
	 */
	public void show_coron_menu(){
		new AlertDialog.Builder(MainActivity.this)
		.setTitle("Quarter Tune")
		.setMessage("If you want to tune any note to quarter flat tune , just push ok and then touch your desired note " +
				". that note will tune quarter flat")
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The next note key pressed consumes this flag in its touch handler and gives that
				// key 0.025f. Slides handled by Ontouch do not check it.
				coron_setting_flag = true;
			}
		})
		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Cancel also clears a flag left set by an earlier OK that no key has consumed
				// yet.
				coron_setting_flag = false;
			}
		}).show(); 
	}
	
	/**
	 * Yes clears the flag and every tuning value. No only clears the flag and keeps the tuning.
	 */
	public void show_uncoron_menu(){
		new AlertDialog.Builder(MainActivity.this)
		.setTitle("Return to default tune")
		.setMessage("Are you sure you want to reset the Tune to default mode ?")
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				coron_setting_flag = false;
				// Loops all 21 entries, covering the black keys that only the manual setting can
				// change. Afterwards every key plays at main_transpose.
				for(int i = 0 ; i < 21 ; i++) coron_reg[i] = 0;
			}
		})
		.setNegativeButton("No",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				coron_setting_flag = false;
			}
		}).show(); 
	}
	
	/**
	 * Highlights one key and returns the rest of the first eleven to the normal background. an
	 * should be 0 to 10: the reset loop covers only those, so a higher index would keep key3 after
	 * later calls.
	 */
	public void acc_key_highlight(int an){
		// Resets before setting, so after the call exactly one of slots 0 to 10 shows key3.
		for(int i = 0 ; i < 11 ; i++){item_key[i].setBackgroundResource(R.drawable.key5);}
		item_key[an].setBackgroundResource(R.drawable.key3);
	}
	public void acc_key_unhighlight(){
		// Called by stop_accord, so after a stop no accompaniment key is highlighted.
		for(int i = 0 ; i < 11 ; i++){item_key[i].setBackgroundResource(R.drawable.key5);}
	}
	
	/**
	 * Plays key i only when the raw touch point lies in key_rect[i] and i differs from the key
	 * last played by this pointer, so sliding within one key does not retrigger it. Prev only
	 * changes on entering a different key, so leaving a key for a gap and coming back does not
	 * replay it.
	 */
	public void Ontouch(MotionEvent event , int Index) {
		// Worked: dragging from key 3 onto key 4 calls Ontouch(event, 3). key_rect[4] contains the
		// point and Prev[3] is 3, so key 4 plays and Prev[3] becomes 4. Further moves inside key 4
		// play nothing. key_rect must be filled before the first move, or contains is called on
		// null.
		for(int i = 0 ; i < 21 ; i++){
			// getRawX and getRawY are screen coordinates, so the rectangles must be in screen
			// coordinates too. Overlapping rectangles would each play.
			if(key_rect[i].contains((int)event.getRawX(), (int)event.getRawY()) && Prev[Index] != i){
				// The tuning comes from coron_reg of the key entered, so a slide plays the same
				// pitch as a tap on that key. No highlight is applied to keys reached by sliding.
				play_note(i, 0 ,coron_reg[i]);
				Prev[Index] = i;
			}
		}
	}
	
	/**
	 * Any playing notes and accord are stopped before the sample starts, so they do not overlap.
	 * Every path that leaves the help screen through a link stops the sample first, and cancelling
	 * the dialog stops it too.
	 */
	public void show_help_menu(){
		stop_all_notes();
		stop_accord();
		play_sample_music();
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);//Create the dialog.
		final View view = getLayoutInflater().inflate(R.layout.activity_help_menu,null);
		dialog.setView(view);
		dialog.create();
		// Only cancel (back or touching outside) stops the sample. The dialog has no buttons of
		// its own that close it.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {	
				stop_sample_music();
			}
		}).show();
		
		// Every id below must exist in activity_help_menu. A missing one gives null and fails when
		// its listener is set.
		Button    help_menu_bot1 = (Button)view.findViewById(R.id.help_menu1);
		Button    help_menu_bot2 = (Button)view.findViewById(R.id.help_menu2);
		Button    help_menu_bot3 = (Button)view.findViewById(R.id.help_menu3);
		Button    help_saz_organ = (Button)view.findViewById(R.id.help_saz_organ);
		Button    help_saz_ney = (Button)view.findViewById(R.id.help_saz_ney);
		Button    help_saz_azari = (Button)view.findViewById(R.id.help_saz_azari);
		Button    help_saz_kordi = (Button)view.findViewById(R.id.help_saz_kordi);
		Button    help_saz_guitar_electric = (Button)view.findViewById(R.id.help_saz_guitar_electric);
		Button    help_saz_piano = (Button)view.findViewById(R.id.help_saz_piano);
		Button    help_saz_santoor = (Button)view.findViewById(R.id.help_saz_santoor);
		Button    help_saz_violin = (Button)view.findViewById(R.id.help_saz_violin);
		Button    help_saz_arabi = (Button)view.findViewById(R.id.help_saz_arabi);
		Button    help_saz_harmonica = (Button)view.findViewById(R.id.help_saz_harmonica);
		Button    help_dj_istanbuli = (Button)view.findViewById(R.id.help_dj_istanbuli);
		Button    help_saz_oud = (Button)view.findViewById(R.id.help_saz_oud);
		Button    help_saz_hendi  = (Button)view.findViewById(R.id.help_saz_hendi);
		Button    help_saz_baglama  = (Button)view.findViewById(R.id.help_saz_baglama);
		Button    help_arabic_string  = (Button)view.findViewById(R.id.help_arabic_string);
		Button    help_saz_organ_film = (Button)view.findViewById(R.id.help_saz_organ_film);
		Button    help_saz_ney_film = (Button)view.findViewById(R.id.help_saz_ney_film);
		Button    help_saz_azari_film = (Button)view.findViewById(R.id.help_saz_azari_film);
		Button    help_saz_kordi_film = (Button)view.findViewById(R.id.help_saz_kordi_film);
		Button    help_saz_guitar_electric_film = (Button)view.findViewById(R.id.help_saz_guitar_electric_film);
		Button    help_saz_piano_film = (Button)view.findViewById(R.id.help_saz_piano_film);
		Button    help_saz_santoor_film = (Button)view.findViewById(R.id.help_saz_santoor_film);
		Button    help_saz_violin_film = (Button)view.findViewById(R.id.help_saz_violin_film);
		Button    help_saz_arabi_film = (Button)view.findViewById(R.id.help_saz_arabi_film);
		Button    help_saz_harmonica_film = (Button)view.findViewById(R.id.help_saz_harmonica_film);
		Button    help_dj_istanbuli_film = (Button)view.findViewById(R.id.help_dj_istanbuli_film);
		Button    help_saz_oud_film = (Button)view.findViewById(R.id.help_saz_oud_film);
		Button    help_saz_hendi_film  = (Button)view.findViewById(R.id.help_saz_hendi_film);
		Button    help_saz_baglama_film  = (Button)view.findViewById(R.id.help_saz_baglama_film);
		Button    help_arabic_string_film  = (Button)view.findViewById(R.id.help_arabic_string_film);
		Button    help_website = (Button)view.findViewById(R.id.help_website);
		
		// How to play opens a second dialog over the help dialog. The sample keeps playing behind
		// it.
		help_menu_bot1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);//Create the dialog.
				final View view = getLayoutInflater().inflate(R.layout.activity_help_text,null);
				dialog.setView(view);
				dialog.setTitle("How to play");
				
				dialog.create().show();
				// The dialog is already shown. Setting the text afterwards still updates the
				// visible view.
				final TextView help_text = (TextView)view.findViewById(R.id.help_text_view1);
				// On an IOException the catch is empty, so the text view keeps whatever text the
				// layout gave it.
				try {
					InputStream fileStream = getResources().openRawResource(R.raw.help_text);
					// The buffer is sized from available() and filled by one read call. If that
					// yields less than the full file, the text is cut short.
					byte[] fileBuffer = new byte [fileStream.available()];					
					fileStream.read(fileBuffer);
					fileStream.close();
					
					// Decodes with the platform default charset, so the raw file must be stored in
					// that encoding.
					help_text.setText(new String(fileBuffer));
					} 
					catch (IOException e) { }
				
			}
		});
		
		help_menu_bot2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {		
				// Opened on top of the help dialog, so the sample keeps playing unless the user
				// picks the apps link.
				new AlertDialog.Builder(MainActivity.this)
				.setTitle("About us")
				.setMessage("Developer: Sample Dev\n"+
						"Contact us:\n"+
						"contact@sampledev.example\n"+
						"please use the link below to see all of our apps\n")
				.setPositiveButton("Viw our apps", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Stops the sample before leaving for the store page, as the link buttons
						// of the help dialog do.
						stop_sample_music();
						Udf_GotoUrl("https://play.google.com/store/" +
								"apps/developer?id=sample+dev");
					}
				})
				.setNegativeButton("Return", new DialogInterface.OnClickListener() {
					// Return and cancel only close this dialog. The help dialog and its sample
					// music stay.
					public void onClick(DialogInterface dialog, int which) {						
					}
				}).setOnCancelListener(new OnCancelListener(){
					public void onCancel(DialogInterface dialog) {													
					} 
				}).show();
			}
		});
		
		help_menu_bot3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stop the sample before opening the link so it does not keep playing behind it.
				// All link buttons below follow the same order.
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=KuzWrjfjA88");
			}
		});
		
		help_saz_organ.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {	
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_org_demo");
			}
		});
		
		help_saz_ney.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_ney_in_app_purchase_en");
			}
		});
		
		help_saz_azari.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_azari_demo");
			}
		});
		
		help_saz_kordi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_kordi_demo");
			}
		});
		
		help_saz_guitar_electric.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {	
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_guitar_electric_in_app_purchase_en");
			}
		});
		
		help_saz_piano.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?id=com.sampledev.and_saz_piano_in_app_purchase_en");
			}
		});
		
		help_saz_santoor.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_santoor_in_app_purchase_en");
			}
		});
		
		help_saz_violin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {			
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_violin_demo");
			}
		});
		
		help_saz_arabi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_arabi_demo");
			}
		});
		help_saz_harmonica.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_harmonica_in_app_purchase_en");
			}
		});
		help_dj_istanbuli.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.dj_istanbuli_in_app_purchase");
			}
		});
		help_saz_oud.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_oud_in_app_purchase");
			}
		});
		help_saz_hendi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_hendi_in_app_purchase");
			}
		});
		help_saz_baglama.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.and_saz_baglama_in_app_purchase");
			}
		});
		help_arabic_string.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://market.android.com/details?" +
						"id=com.sampledev.arabic_string_in_app_purchase");
			}
		});
		help_saz_organ_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=I7oxhnxtTII");
			}
		});
		help_saz_ney_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=vynp2Q7bwaI");
			}
		});
		help_saz_azari_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=-uGNN9V2AJM");
			}
		});
		help_saz_kordi_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=zYlk8LRWQBs");
			}
		});

		help_saz_guitar_electric_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=Hh7Xvs1WU38");
			}
		});
		
		help_saz_piano_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=8g4GNoNRh2cI");
			}
		});
		
		help_saz_santoor_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=Cr6iA4dO8uc");
			}
		});
		
		help_saz_violin_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=sPgPdOqlYOI");
			}
		});
		
		help_saz_arabi_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=c5k3h-G9Qc0");
			}
		});
		
		help_saz_harmonica_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=PfHZ6xDd7VM");
			}
		});
		
		help_dj_istanbuli_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=wCES_D-6Xzk");
			}
		});
		
		help_saz_oud_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=QP5KnxwOEWg");
			}
		});
		
		help_saz_hendi_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=wjLoGDW64CU");
			}
		});
		
		help_saz_baglama_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=Ul3iQq7g5C8");
			}
		});
		
		help_arabic_string_film.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("https://www.youtube.com/watch?v=OcxvtrSTsuw");
			}
		});

		help_website.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop_sample_music();
				Udf_GotoUrl("http://www.sampledev.example");
			}
		});
	}

	
	// show a dialog to the user for record a song
	public void show_record_menu()
	{
		// The record menu is built as a dialog from activity_record. Its three buttons are looked
		// up in the inflated view, not in the activity layout.
		AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        final View view = getLayoutInflater().inflate(R.layout.activity_record, null);
        dialog.setView(view);
        final AlertDialog alert = dialog.create();
        alert.show();
        // finds
       Button rec_start = (Button)view.findViewById(R.id.rec_start);
       // rec_stop ends whichever of recording or playback is running, and does nothing when
       // neither is.
       Button rec_stop = (Button)view.findViewById(R.id.rec_stop);
       Button rec_play_start = (Button)view.findViewById(R.id.rec_play_start);
       // actions
       rec_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   // Only one of recording or playback runs at a time. Whichever is active is
				   // stopped before a new recording is offered.
				   if(recording_flag){recording_flag = false;stop_recording();}// if other task is running  
	   			   if(playing_flag){playing_flag = false;stop_play_recording();} // stop it and restart the new one
	   			   // Only this warning dialog decides whether recording starts. Return or cancel
	   			   // leaves the record menu open with nothing running.
	   			   new AlertDialog.Builder(MainActivity.this)
	   			          .setTitle("Record")
	   			          .setMessage("Warning\nthis system will record the sound from microphone\nso please dont use it on noisy places\nif you use a high volume , you will distroy the sound and very low volume can cause nothing be recorded\nso you should try different volumes for better quality\npress continue if you are ready")
	   			          .setPositiveButton("Start Recording", new DialogInterface.OnClickListener() {
	   			        	  public void onClick(DialogInterface dialog, int which) {
	   			        		// The record menu is closed before recording starts, so its
	   			        		// buttons are not reachable behind the warning.
	   			        		alert.dismiss();
	   			        		// start_recording sets recording_flag and starts the blink, so the
	   			        		// record key flashes once the menu has closed.
	   			        		start_recording();
	   			        	  }
	   			          })
	   			          .setNegativeButton("Return", new DialogInterface.OnClickListener() {
	   			        	  public void onClick(DialogInterface dialog, int which) {
	   			        	  }
	   			          })
	   			          .setOnCancelListener(new DialogInterface.OnCancelListener() {
							
							@Override
							public void onCancel(DialogInterface dialog) {
							}
						})
	   			          .show();
			}
		});
       rec_stop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(recording_flag){recording_flag = false;stop_recording();}// if other task is running  
	   			if(playing_flag){playing_flag = false;stop_play_recording();} // stop it and restart the new one
			}
		});
       rec_play_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // The old playback is stopped before a new player is created, so its player is
				 // released rather than overwritten.
				 if(playing_flag){playing_flag = false;stop_play_recording();} // stop old the one & go to play the new recorded file
	        	 if(recording_flag){recording_flag = false;stop_recording();}// if other task is running  
	        	 // play_recording builds a new player from recorder_path on each call, so playing
	        	 // twice starts the file from the beginning.
	        	 play_recording();
			}
		});
	}
    // sounds
    public void play_pad(int pn){
    	// Releases any current pad first, so only one pad player exists at a time. A pn outside 0
    	// to 7 leaves mp_pad null with nothing playing.
    	stop_pad();
    	// Worked: play_pad(5) releases any current pad, creates a player for pad_yashasin, starts
    	// it and then applies pad_volume.
    	switch (pn) {
		// Volume is applied right after start, so pad_volume changes only take effect on the next
		// play_pad call.
		case 0:mp_pad = MediaPlayer.create(this, R.raw.pad_kel1);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 1:mp_pad = MediaPlayer.create(this, R.raw.pad_hala);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 2:mp_pad = MediaPlayer.create(this, R.raw.pad_joonom);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 3:mp_pad = MediaPlayer.create(this, R.raw.pad_oh);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 4:mp_pad = MediaPlayer.create(this, R.raw.pad_yeah);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 5:mp_pad = MediaPlayer.create(this, R.raw.pad_yashasin);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 6:mp_pad = MediaPlayer.create(this, R.raw.pad_han);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		case 7:mp_pad = MediaPlayer.create(this, R.raw.pad_ahan);mp_pad.start();mp_pad.setVolume(pad_volume, pad_volume);break;
		}
    }
	public void stop_pad() {
		// Nulling after release makes a second stop_pad call a no-op.
		if(mp_pad != null){mp_pad.stop();mp_pad.release();mp_pad = null;}
	}
	public void play_note(int nn,int rep,float pv) {
		// With stop_on_release set, every press and every slide stops all notes first, so that
		// instrument sounds one note at a time.
		if(stop_on_release){stop_all_notes();}// stop the previous notes if enabled
		int lp ; // set looping mode
		if(note_loop){lp = -1;}else{lp = 0;}
		 // The sound id is looked up by octave*21+nn, so each octave holds 21 notes (octave 1,
		 // note 5 gives key 26). The rate is main_transpose minus pv. A loop value of -1 repeats
		 // until stopped, and 0 plays once. The stream id is stored per instrument, octave and
		 // note so stop_note can stop the same stream.
		 note_sound_stream_id[instrument_nomber][octave][nn] = note_sound.play(note_sounds_map.get(octave*21+nn), instrument_volume, instrument_volume, 1, lp, main_transpose-pv);
	}
	public void stop_note(int nn) {
		// Stops only the latest stream recorded for key nn under the current instrument and
		// octave. A stream started under another octave sits in a different slot.
		note_sound.stop(note_sound_stream_id[instrument_nomber][octave][nn]);
	}
	public void stop_all_notes() {
		// Walks 20 instruments, 2 octaves and 21 notes, so note_sound_stream_id must be at least
		// [20][2][21] or this throws.
		for (int i = 0; i < 20; i++) {for (int j = 0; j < 2; j++) { for (int i2 = 0; i2 < 21; i2++) { note_sound.stop(note_sound_stream_id[i][j][i2]);}}}	
	}
	/**
	 * Plays once, with loop 0, at accord_volume. The repetition comes from acc_runnable calling
	 * this every acc_time ms, and the single stream of rhythm_sound means each new play displaces
	 * the last.
	 */
	public void play_accord(int an) {
		// The accord key is acc_group*10+an (group 2, accord 3 gives key 23). The stream id is
		// kept by accord index so stop_accord can stop it later.
		rhythm_sound_stream_id[an] = rhythm_sound.play(accord_sounds_map.get(acc_group*10+an), accord_volume, accord_volume, 1, 0, main_transpose);
	}
	/**
	 * Clears both accord flags and the key highlight before stopping the streams, so playing
	 * accords start again from the first-play state.
	 */
	public void stop_accord() {
		// acc_en false makes any run of acc_runnable that is still queued return without playing
		// or rescheduling.
		acc_en = false;
		// With acc_first_ply false, the next item key press starts the timer and plays at once.
		acc_first_ply = false;
		acc_key_unhighlight();
		// Stops stream slots 0 to 11, so rhythm_sound_stream_id needs at least 12 entries.
		for (int i = 0; i < 12; i++) { rhythm_sound.stop(rhythm_sound_stream_id[i]);}	
	}

	public void play_sample_music() {
		// A new player is created on every call. stop_sample_music releases it and resets the
		// field to null.
		mp_sample = MediaPlayer.create(this, R.raw.sample);mp_sample.start();mp_sample.setVolume(1, 1);	
	}
	public void stop_sample_music() {
		// Each play_sample_music creates a new player, so this releases only the latest one.
		if(mp_sample != null){mp_sample.stop();mp_sample.release();mp_sample = null;}	
	}
	public void start_recording() { 
		// schedule the record indicator
		rec_ind_handler.postAtTime(rec_ind_runnable, System.currentTimeMillis() + rec_ind_time);
		rec_ind_handler.postDelayed(rec_ind_runnable, rec_ind_time);
		// The flag is set before the recorder starts, so a stop from the menu sees the recording
		// as running.
		recording_flag = true;
		// Every recording uses the same recorder_path given when mRecMicToMp3 was built.
		mRecMicToMp3.start();
 		Toast.makeText(this,"start recording to\n" + recorder_path, Toast.LENGTH_SHORT).show();
	}
	public void stop_recording() {
		// key4 is the background the blink starts from, so the record key ends in the same state
		// whichever phase the blink was in.
		function_key[1].setBackgroundResource(R.drawable.key4); // reset the record key image
		rec_ind_flag = false;
		recording_flag = false;
		// The flag is already cleared above, so the menu handlers do not call stop_recording
		// twice.
		mRecMicToMp3.stop();
		Toast.makeText(this,"stopped", Toast.LENGTH_SHORT).show();
    }
	public void play_recording() {
		// Set first. The catch below clears it again when the file cannot be opened or prepared.
		playing_flag = true;
    	// A fresh player is built on every play. The previous one must already be released by
    	// stop_play_recording. One that cannot be prepared is released at once, and nothing plays.
    	rplayer = new MediaPlayer();
		try {
			rplayer.setDataSource(recorder_path);
			// prepare is synchronous here, so playback starts only after it returns on the UI
			// thread.
			rplayer.prepare();
			rplayer.start();
			Toast.makeText(this,"play from\n" + recorder_path, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {Log.e(LOG_TAG, "prepare() failed");rplayer.release();rplayer = null;playing_flag = false;}
	}
	private void stop_play_recording() {
		playing_flag = false;
		// The null check lets stop run even when nothing was played.
		if (rplayer != null) {rplayer.stop();rplayer.release(); rplayer = null;
        Toast.makeText(this,"stopped", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Key numbers 0 to 11 are white keys with a separate top image. 12 to 20 are black keys at
	 * index kn-12. Any other number does nothing.
	 */
	public void key_highlight(int kn) {
		// With highlight_flag off, both highlight methods leave the images unchanged.
		if(highlight_flag){
		// Worked: kn 15 sets black_note_key[3] to b4_press, while kn 3 changes both halves of
		// white key w4.
		switch (kn) {
		case 0:  white_note_key[0].setImageResource(R.drawable.w1_press); white_note_key_top[0].setImageResource(R.drawable.w1_top_press); break;	
		case 1:  white_note_key[1].setImageResource(R.drawable.w2_press); white_note_key_top[1].setImageResource(R.drawable.w2_top_press); break;	
		case 2:  white_note_key[2].setImageResource(R.drawable.w3_press); white_note_key_top[2].setImageResource(R.drawable.w3_top_press); break;
		case 3:  white_note_key[3].setImageResource(R.drawable.w4_press); white_note_key_top[3].setImageResource(R.drawable.w4_top_press); break;
		case 4:  white_note_key[4].setImageResource(R.drawable.w5_press); white_note_key_top[4].setImageResource(R.drawable.w5_top_press); break;
		case 5:  white_note_key[5].setImageResource(R.drawable.w6_press); white_note_key_top[5].setImageResource(R.drawable.w6_top_press); break;
		case 6:  white_note_key[6].setImageResource(R.drawable.w7_press); white_note_key_top[6].setImageResource(R.drawable.w7_top_press); break;
		case 7:  white_note_key[7].setImageResource(R.drawable.w8_press); white_note_key_top[7].setImageResource(R.drawable.w8_top_press); break;
		case 8:  white_note_key[8].setImageResource(R.drawable.w9_press); white_note_key_top[8].setImageResource(R.drawable.w9_top_press); break;
		case 9:  white_note_key[9].setImageResource(R.drawable.w10_press); white_note_key_top[9].setImageResource(R.drawable.w10_top_press); break;
		case 10: white_note_key[10].setImageResource(R.drawable.w11_press); white_note_key_top[10].setImageResource(R.drawable.w11_top_press); break;
		case 11: white_note_key[11].setImageResource(R.drawable.w12_press); white_note_key_top[11].setImageResource(R.drawable.w12_top_press); break;
		case 12: black_note_key[0].setImageResource(R.drawable.b1_press); break;
		case 13: black_note_key[1].setImageResource(R.drawable.b2_press); break;
		case 14: black_note_key[2].setImageResource(R.drawable.b3_press); break;
		case 15: black_note_key[3].setImageResource(R.drawable.b4_press); break;
		case 16: black_note_key[4].setImageResource(R.drawable.b5_press); break;
		case 17: black_note_key[5].setImageResource(R.drawable.b6_press); break;
		case 18: black_note_key[6].setImageResource(R.drawable.b7_press); break;
		case 19: black_note_key[7].setImageResource(R.drawable.b8_press); break;
		case 20: black_note_key[8].setImageResource(R.drawable.b9_press); break;
		}
	   }
	}
	public void key_unhighlight(int kn) {
		if(highlight_flag){
		// Mirrors key_highlight with the plain images, so a highlight and unhighlight for the same
		// kn restore the original look.
		switch (kn) {
		case 0:  white_note_key[0].setImageResource(R.drawable.w1);  white_note_key_top[0].setImageResource(R.drawable.w1_top);break;	
		case 1:  white_note_key[1].setImageResource(R.drawable.w2);  white_note_key_top[1].setImageResource(R.drawable.w2_top);break;	
		case 2:  white_note_key[2].setImageResource(R.drawable.w3);  white_note_key_top[2].setImageResource(R.drawable.w3_top);break;
		case 3:  white_note_key[3].setImageResource(R.drawable.w4);  white_note_key_top[3].setImageResource(R.drawable.w4_top);break;
		case 4:  white_note_key[4].setImageResource(R.drawable.w5);  white_note_key_top[4].setImageResource(R.drawable.w5_top);break;
		case 5:  white_note_key[5].setImageResource(R.drawable.w6);  white_note_key_top[5].setImageResource(R.drawable.w6_top);break;
		case 6:  white_note_key[6].setImageResource(R.drawable.w7);  white_note_key_top[6].setImageResource(R.drawable.w7_top);break;
		case 7:  white_note_key[7].setImageResource(R.drawable.w8);  white_note_key_top[7].setImageResource(R.drawable.w8_top);break;
		case 8:  white_note_key[8].setImageResource(R.drawable.w9);  white_note_key_top[8].setImageResource(R.drawable.w9_top);break;
		case 9:  white_note_key[9].setImageResource(R.drawable.w10); white_note_key_top[9].setImageResource(R.drawable.w10_top);break;
		case 10:white_note_key[10].setImageResource(R.drawable.w11); white_note_key_top[10].setImageResource(R.drawable.w11_top);break;
		case 11:white_note_key[11].setImageResource(R.drawable.w12); white_note_key_top[11].setImageResource(R.drawable.w12_top);break;
		case 12: black_note_key[0].setImageResource(R.drawable.b1); break;
		case 13: black_note_key[1].setImageResource(R.drawable.b2); break;
		case 14: black_note_key[2].setImageResource(R.drawable.b3); break;
		case 15: black_note_key[3].setImageResource(R.drawable.b4); break;
		case 16: black_note_key[4].setImageResource(R.drawable.b5); break;
		case 17: black_note_key[5].setImageResource(R.drawable.b6); break;
		case 18: black_note_key[6].setImageResource(R.drawable.b7); break;
		case 19: black_note_key[7].setImageResource(R.drawable.b8); break;
		case 20: black_note_key[8].setImageResource(R.drawable.b9); break;
		}
	   }
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {//call when the screen in visible
	    super.onWindowFocusChanged(hasFocus);
		    // Refreshes only on the first gain of focus. Later focus changes, such as after a
		    // dialog closes, skip the refresh.
		    if(hasFocus && Bool_IsfirstTime){
		    	Bool_IsfirstTime = false; //only refresh once
		    	// Runs refresh_screen_focus on the first focus gain only, so key_rect is built
		    	// once unless the purchase listener rebuilds it.
		    	refresh_screen_focus();
		  }
	}



	/**
	 * Builds the touch rectangles in key_rect, which needs at least 21 slots. Slots 0-11 take
	 * white keys w1-w12 and slots 12-20 take black keys. Views report zero edges until layout has
	 * run, so call this after layout.
	 */
	public void refresh_screen_focus()
	{
		// The views are looked up again here instead of being read from white_note_key and
		// black_note_key. Both give the same views.
		ImageButton w1= (ImageButton) findViewById(R.id.w1);
		ImageButton w8= (ImageButton) findViewById(R.id.w8);

		ImageButton w2= (ImageButton) findViewById(R.id.w2);
		ImageButton w9= (ImageButton) findViewById(R.id.w9);

		ImageButton w3= (ImageButton) findViewById(R.id.w3);
		ImageButton w10= (ImageButton) findViewById(R.id.w10);

		ImageButton w4= (ImageButton) findViewById(R.id.w4);
		ImageButton w11= (ImageButton) findViewById(R.id.w11);

		ImageButton w5= (ImageButton) findViewById(R.id.w5);
		ImageButton w12= (ImageButton) findViewById(R.id.w12);

		ImageButton w6= (ImageButton) findViewById(R.id.w6);

		ImageButton w7= (ImageButton) findViewById(R.id.w7);

		ImageButton b1= (ImageButton) findViewById(R.id.b1);
		ImageButton b6= (ImageButton) findViewById(R.id.b6);

		ImageButton b2= (ImageButton) findViewById(R.id.b2);
		ImageButton b7= (ImageButton) findViewById(R.id.b7);

		ImageButton b3= (ImageButton) findViewById(R.id.b3);
		ImageButton b8= (ImageButton) findViewById(R.id.b8);

		ImageButton b4= (ImageButton) findViewById(R.id.b4);
		ImageButton b9= (ImageButton) findViewById(R.id.b9);

		ImageButton b5= (ImageButton) findViewById(R.id.b5);
		
		LinearLayout top2= (LinearLayout) findViewById(R.id.top2);
		
		// Black rectangles are shifted down by top2's bottom.
		int black_top=top2.getBottom();
		
		// White keys sit below top2 and the black row. If top2 ends at 100 and b1 ends at 150,
		// white rectangles start at y = 250.
		int white_top=black_top+b1.getBottom();



		// Worked: with top2 bottom 100, b1 left 40, right 80 and bottom 150, key_rect[12] spans x
		// 40 to 80 and y 100 to 250.
		key_rect[12]=new Rect(b1.getLeft(), black_top, b1.getRight(), b1.getBottom()+black_top);
		key_rect[13]=new Rect(b2.getLeft(), black_top, b2.getRight(), b2.getBottom()+black_top);
		key_rect[14]=new Rect(b3.getLeft(), black_top, b3.getRight(), b3.getBottom()+black_top);
		key_rect[15]=new Rect(b4.getLeft(), black_top, b4.getRight(), b4.getBottom()+black_top);
		key_rect[16]=new Rect(b5.getLeft(), black_top, b5.getRight(), b5.getBottom()+black_top);
		key_rect[17]=new Rect(b6.getLeft(), black_top, b6.getRight(), b6.getBottom()+black_top);
		key_rect[18]=new Rect(b7.getLeft(), black_top, b7.getRight(), b7.getBottom()+black_top);
		key_rect[19]=new Rect(b8.getLeft(), black_top, b8.getRight(), b8.getBottom()+black_top);
		key_rect[20]=new Rect(b9.getLeft(), black_top, b9.getRight(), b9.getBottom()+black_top);

		// Worked: with white_top 250 and w1 at left 0, right 60 and bottom 300, key_rect[0] spans
		// x 0 to 60 and y 250 to 550.
		key_rect[0]=new Rect(w1.getLeft(), white_top, w1.getRight(), w1.getBottom()+white_top);
		key_rect[1]=new Rect(w2.getLeft(), white_top, w2.getRight(), w2.getBottom()+white_top);
		key_rect[2]=new Rect(w3.getLeft(), white_top, w3.getRight(), w3.getBottom()+white_top);
		key_rect[3]=new Rect(w4.getLeft(), white_top, w4.getRight(), w4.getBottom()+white_top);
		key_rect[4]=new Rect(w5.getLeft(), white_top, w5.getRight(), w5.getBottom()+white_top);
		key_rect[5]=new Rect(w6.getLeft(), white_top, w6.getRight(), w6.getBottom()+white_top);
		key_rect[6]=new Rect(w7.getLeft(), white_top, w7.getRight(), w7.getBottom()+white_top);
		key_rect[7]=new Rect(w8.getLeft(), white_top, w8.getRight(), w8.getBottom()+white_top);
		key_rect[8]=new Rect(w9.getLeft(), white_top, w9.getRight(), w9.getBottom()+white_top);
		key_rect[9]=new Rect(w10.getLeft(), white_top, w10.getRight(), w10.getBottom()+white_top);
		key_rect[10]=new Rect(w11.getLeft(), white_top, w11.getRight(), w11.getBottom()+white_top);
		key_rect[11]=new Rect(w12.getLeft(), white_top, w12.getRight(), w12.getBottom()+white_top);



	}
	
	
	 /**
	  * startActivity throws ActivityNotFoundException if nothing on the device handles the URI.
	  */
	 public void  Udf_GotoUrl(String Str_Url)
	    {
	        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Str_Url)));
	    }
	


	public void start_acc_timer(){

		// Drops any pending run first, so an earlier schedule does not also fire.
		acc_handler.removeCallbacks( acc_runnable );
		// Called by the first item key press and by each run of acc_runnable, so the chord repeats
		// every acc_time ms until acc_en is cleared.
		acc_handler.postAtTime(acc_runnable,System.currentTimeMillis()+acc_time);
		acc_handler.postDelayed(acc_runnable, acc_time); 

	}


	

//////////////////////////////////////////////////////////////////////////////////
	@Override
	protected void onResume() {

		// Media players are created on resume only where none is held, so no player is dropped
		// unreleased.
		if (mp_rhythm == null) mp_rhythm = new MediaPlayer();
		if (mp_pad == null) mp_pad = new MediaPlayer();
		if (mp_sample == null) mp_sample = new MediaPlayer();


		// Sound pools are built only when null: on the first resume, or after onStop has released
		// them. Loading starts again for the current instrument and rhythm.
		if (note_sound == null){
			note_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
			// A rebuilt pool starts with no sounds. Its new IDs replace all 42 entries of
			// note_sounds_map when this load finishes.
			new load_note_sounds().execute(instrument_nomber);
		}

		if (rhythm_sound == null){
			// Only one rhythm stream is allowed, so starting another rhythm sound displaces the
			// one playing.
			rhythm_sound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			// The new pool's IDs replace the 11 chord slots of accord_sounds_map when this load
			// finishes.
			new load_accord_sounds().execute(rhythm_nomber);
		}

		super.onResume();
	}

	@Override
	protected void onStop() {

		// The help sample stops whenever the activity stops. Opening help again starts it anew.
		stop_sample_music();
		// The accompaniment loop plays through rhythm_sound, so it ends before the pool goes.
		stop_accord();

		// Released pools are set to null so that onResume knows to rebuild and reload them.
		if (note_sound != null){
			// Releasing a pool frees its loaded samples. The IDs left in both maps refer to
			// nothing until onResume reloads them.
			note_sound.release();
			note_sound = null;
		}

		if (rhythm_sound != null){
			rhythm_sound.release();
			rhythm_sound = null;
		}
		super.onStop();
	}


	// The back key opens the exit dialog; every way out of it ends the process
	@Override  
	public boolean onKeyDown( int iKeyCode, KeyEvent event )
	{
		if( iKeyCode == KeyEvent.KEYCODE_BACK )
		{
			  AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				View view = getLayoutInflater().inflate(R.layout.activity_exit, null);
			    dialog.setView(view);
			    final AlertDialog alert = dialog.create();
				// The message is set on the created dialog, above the custom exit layout.
				alert.setMessage("dont forget to see our other apps and rate this app");
				alert.show();
				
				// Cancelling the dialog ends the process too, so every way out of it exits.
				alert.setOnCancelListener(new DialogInterface.OnCancelListener(){

			        @Override
			        public void onCancel(DialogInterface dialog) {
			        	 android.os.Process.killProcess(android.os.Process.myPid());
				         System.exit(1);

			        }
			    });
				
			    // The three buttons come from the inflated exit layout, and each one ends the
			    // process.
			    Button exit_key= (Button)  view.findViewById(R.id.exit_key); 
			    Button site_key= (Button)  view.findViewById(R.id.site_key); 
			    Button rate_key= (Button)  view.findViewById(R.id.rate_key);
			    
			    exit_key.setOnClickListener(new View.OnClickListener() {
					
					
					public void onClick(View v) {
						
						 android.os.Process.killProcess(android.os.Process.myPid());
				         System.exit(1);
				         
					}
				});
			    
			    
			    
			    
			    site_key.setOnClickListener(new View.OnClickListener() {
					
					
					public void onClick(View v) {
						
						// The browser opens in its own process, so ending this process right after
						// does not close the page.
						Udf_GotoUrl("http://www.organ-apps.example");
						
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(1);
					}
				});
			    
			    
			    
			    rate_key.setOnClickListener(new View.OnClickListener() {
					
					
					public void onClick(View v) {
						// Opens the store page for this app, then ends the process.
						Udf_GotoUrl("http://market.android.com/details?id=example.organapps.and_saz_organ_two_in_app_purchase_en");
						
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(1);
					}
				});


		}
		// Every key, back included, is reported as not consumed.
		return false;
	}

	




	 /**
	  * Clears all 21 entries of coron_reg, then sets entries 0-11 for the chosen index; entries
	  * 12-20 always stay 0. An index outside 0-8 leaves everything 0, the same as case 8. Cases 0
	  * and 1 give the same values, as do cases 4 and 6.
	  */
	 public void select_dastgah(int dn){

		 // Clearing first also resets black keys 12 to 20, which only the manual setting can
		 // raise, so choosing any tuning undoes manual changes to them.
		 for(int i=0;i<21;i++)
			 coron_reg[i]=0;

		 switch(dn){


		 // Case 0, like the identical case 1, lowers keys 2 and 5 by 0.025f and keys 6 and 9 by
		 // 0.05f. Key 6 then plays at 0.95f while main_transpose is 1f.
		 case 0:

			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0.025f;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0.025f;
			 coron_reg[6]=0.05f;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;

			 break;
			 

		 case 1:

			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0.025f;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0.025f;
			 coron_reg[6]=0.05f;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;

			 break;

		 // Like case 0 plus keys 1 and 8 at 0.025f, so six keys change.
		 case 2:

			 coron_reg[0]=0;
			 coron_reg[1]=0.025f;
			 coron_reg[2]=0.025f;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0.025f;
			 coron_reg[6]=0.05f;
			 coron_reg[7]=0;
			 coron_reg[8]=0.025f;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;
			 break;

		 // Like case 0 plus key 1 at 0.025f, so five keys change.
		 case 3:

			 coron_reg[0]=0;
			 coron_reg[1]=0.025f;
			 coron_reg[2]=0.025f;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0.025f;
			 coron_reg[6]=0.05f;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;

			 break;

		 // Only keys 6 and 9 change, both to 0.05f. Case 6 sets the same values.
		 case 4:

			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0;
			 coron_reg[6]=0.05f;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;
			 break;

		 // Keys 2 and 5 at 0.025f and key 9 at 0.05f. Key 6 stays at 0 here, unlike cases 0 to 4.
		 case 5:

			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0.025f;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0.025f;
			 coron_reg[6]=0;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;

			 break;

		 case 6:
			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0;
			 coron_reg[6]=0.05f;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.05f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;
			 break;

		 // Keys 2, 6 and 9 at 0.025f, so no key drops by 0.05f in this case.
		 case 7:

			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0.025f;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0;
			 coron_reg[6]=0.025f;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0.025f;

			 coron_reg[10]=0;
			 coron_reg[11]=0;

			 break;

		 // Every entry is 0, the same values the Yes button of show_uncoron_menu leaves.
		 // coron_setting_flag is not touched here.
		 case 8:

			 coron_reg[0]=0;
			 coron_reg[1]=0;
			 coron_reg[2]=0;
			 coron_reg[3]=0;
			 coron_reg[4]=0;

			 coron_reg[5]=0;
			 coron_reg[6]=0;
			 coron_reg[7]=0;
			 coron_reg[8]=0;
			 coron_reg[9]=0;

			 coron_reg[10]=0;
			 coron_reg[11]=0;
			 break;

		 }



	 }



	 /**
	  * Called at launch when stored premium, after inventory and purchase results, and from
	  * onActivityResult, so it can run more than once.
	  */
	 public void disable_ads() {
		 // Ads go away by taking the ad view out of its container.
		 adscontainer.removeView(mAdView);
		}


		/**
		 * addView throws IllegalStateException when the child already has a parent, so the parent
		 * check keeps a second call from failing.
		 */
		public void enable_ads() {
			// Puts the banner back into its container when disable_ads has taken it out.
			if(mAdView.getParent() == null) adscontainer.addView(mAdView);
		}

		@Override
		public void onDestroy(){
			super.onDestroy();
			// Disposing the helper and nulling it keeps billing calls from reaching a disposed
			// helper.
			if(mHelper != null) mHelper.dispose();
			mHelper = null;
			// The players still held go with the activity; onStop has released the sound pools.
			if(mp_rhythm != null) mp_rhythm.release();
			if(mp_pad != null) mp_pad.release();
			if(rplayer != null) rplayer.release();
		}



		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {

			super.onActivityResult(requestCode, resultCode, data);
			// The helper checks the request code (10001 in show_buy_message) to recognise its own
			// purchase result.
			Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

			// Pass on the activity result to the helper for handling
			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				// not handled, so handle it ourselves
				super.onActivityResult(requestCode, resultCode, data);
			}
			else {
				Log.d(TAG, "onActivityResult handled by IABUtil.");
			}

			// The premium flag is written under "organtwoactdat" only when true, and commit writes
			// it synchronously.
			if(mIsPremium){
				// The purchase listener may already have stored the flag. Writing true again here
				// gives the same stored value.
				disable_ads();
				editor.putBoolean("organtwoactdat",mIsPremium);
				editor.commit();
			}
		}



		/**
		 * Marks the app as not premium and stores false. Both ways out of the dialog then end the
		 * process.
		 */
		public void unsuccessfull_activation() {

			// Cleared in memory and in preferences, so the next launch starts as not premium until
			// an inventory query finds the purchase.
			mIsPremium=false;

			editor.putBoolean("organtwoactdat",false);
			editor.commit();


			// Puts the banner back only when disable_ads had taken it out.
			this.enable_ads();

			new AlertDialog.Builder(this)
			.setMessage("unfortunately activation was not successfull\nuse the button below to exit from the app")
			.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(1);
				}
			}).setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {

					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(1);}
			}).show();
		}



		public void show_buy_message() {

			// Shown from the item keys while not premium and a rhythm above 0 is selected. Return
			// and cancel leave the accompaniment running until acc_runnable stops it.
			new AlertDialog.Builder(this)
			.setTitle("Demo Version")
			.setMessage("unfortunately you dont have access to this function\nyou only have access to the first accord and rhythm\n"+
			"to have access to all of app capabilities , use the link below"+"\n"+
					"this way all of the ads will be removed from your app as well\n"+
			"do it right now\n"+
					"if you have already activated the app and your see this message again , repeat the activation . no extra money is needed"+"\n")
			
			.setNeutralButton("Get Premium", new DialogInterface.OnClickListener() {
				// The result reaches mPurchaseFinishedListener, which stores premium or calls
				// unsuccessfull_activation.
				public void onClick(DialogInterface dialog, int id) {

					// The SKU and request code here must match what the helper expects when the
					// result comes back through onActivityResult.
					mHelper.launchPurchaseFlow(MainActivity.this, "saz_organ_two_activation1", 10001, 
							mPurchaseFinishedListener, "payload-string");

				}})
				.setNegativeButton("Return", new DialogInterface.OnClickListener() {
					// Return and cancel only close the dialog; nothing else changes.
					public void onClick(DialogInterface dialog, int id) {
					}}).setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {

						}
					}).show();

		}


    // load audio files of rhythm accords
    private class load_accord_sounds extends AsyncTask<Integer, Void, Void> {

        /**
         * This is null until onPreExecute runs. onPostExecute dismisses it without a check,
         * relying on AsyncTask calling onPreExecute on the UI thread before the background work
         * starts. Each task instance gets its own dialog, because the field belongs to the
         * instance.
         */
        private ProgressDialog progress = null;

        /**
         * This runs on the AsyncTask worker thread, so all eleven load calls and map writes for
         * the chosen set happen off the UI thread. The map holds a whole set only after this
         * method returns, and that is before onPostExecute runs on the UI thread. Reads of a new
         * set should wait until then.
         */
        protected Void doInBackground(Integer... index) {

            // Only the first argument is read, and it picks the rhythm set from 0 to 19. Any other
            // value matches no case, so nothing loads and the map keeps the previous set's IDs.
            // The dialog is still shown and dismissed in that case. Calling execute() with no
            // argument throws ArrayIndexOutOfBoundsException here, and a null argument throws
            // NullPointerException when it is unboxed for the switch.
            switch(index[0]) {
                // Rhythm 0, the default and the only one a non-premium user keeps repeating, loads
                // the rhythm1 files.
                case 0:
                    // Every case uses the same slot order: 0 am, 1 dm, 2 e, 3 g, 4 f, 5 c, 6 em, 7
                    // a, 8 gm, 9 d, 10 gq. A chord is found by its slot number, so reordering the
                    // lines in one case changes what that slot plays for that rhythm only. Each
                    // put replaces the ID stored under the same key by the set loaded before. The
                    // last argument to load is the SoundPool priority, kept at 1 for every sample.
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm1_gq, 1));

                    // Each break ends one set. Without it the next case's 11 loads would overwrite
                    // every slot just filled.
                    break;
                // Index 1 comes from rhythm_no2, paired with acc_time 1730.
                case 1:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm2_gq, 1));

                    break;
                // Index 2 comes from rhythm_no3, paired with acc_time 1810.
                case 2:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm3_gq, 1));

                    break;
                // Index 3 comes from rhythm_no4, paired with acc_time 1848.
                case 3:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm4_gq, 1));

                    break;
                // Index 4 comes from rhythm_no5, paired with acc_time 1973.
                case 4:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm5_gq, 1));

                    break;
                // Index 5 comes from rhythm_no6, paired with acc_time 1849.
                case 5:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm6_gq, 1));

                    break;
                // Index 6 comes from rhythm_no7, paired with acc_time 2734.
                case 6:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm7_gq, 1));

                    break;
                // Index 7 comes from rhythm_no8, paired with acc_time 1975.
                case 7:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm8_gq, 1));

                    break;
                // Index 8 comes from rhythm_no9, paired with acc_time 2443.
                case 8:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm9_gq, 1));

                    break;
                // Index 9 comes from rhythm_no10, paired with acc_time 2406.
                case 9:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm10_gq, 1));

                    break;
                // Index 10 comes from rhythm_no11, paired with acc_time 2113.
                case 10:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm11_gq, 1));

                    break;
                // Index 11 comes from rhythm_no12, paired with acc_time 3441, the longest delay of
                // any rhythm.
                case 11:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm12_gq, 1));

                    break;
                // From this case on, each index loads the files numbered two above it: 12 loads
                // rhythm14_*, 19 loads rhythm21_*. Cases 0 to 11 load the number one above, so 0
                // loads rhythm1_* and 11 loads rhythm12_*. No case reads a rhythm13 file, so a
                // rhythm index is not simply the file number minus one.
                case 12:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm14_gq, 1));

                    break;
                // Index 13 comes from rhythm_no14, paired with acc_time 2020, and loads the
                // rhythm15 files.
                case 13:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm15_gq, 1));

                    break;
                // Index 14 comes from rhythm_no15, paired with acc_time 2186, and loads the
                // rhythm16 files.
                case 14:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm16_gq, 1));

                    break;
                // Index 15 comes from rhythm_no16, paired with acc_time 1896, and loads the
                // rhythm17 files.
                case 15:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm17_gq, 1));

                    break;
                // Index 16 comes from rhythm_no17, paired with acc_time 1907, and loads the
                // rhythm18 files.
                case 16:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm18_gq, 1));

                    break;
                // Index 17 comes from rhythm_no18, paired with acc_time 1149, the shortest delay
                // of any rhythm, and loads the rhythm19 files.
                case 17:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm19_gq, 1));

                    break;
                // Index 18 comes from rhythm_no19, paired with acc_time 2008, and loads the
                // rhythm20 files.
                case 18:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm20_gq, 1));

                    break;
                // Index 19 comes from rhythm_no20, paired with acc_time 1266, and loads the
                // rhythm21 files.
                case 19:
                    accord_sounds_map.put(0, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_am, 1));
                    accord_sounds_map.put(1, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_dm, 1));
                    accord_sounds_map.put(2, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_e, 1));
                    accord_sounds_map.put(3, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_g, 1));
                    accord_sounds_map.put(4, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_f, 1));
                    accord_sounds_map.put(5, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_c, 1));
                    accord_sounds_map.put(6, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_em, 1));
                    accord_sounds_map.put(7, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_a, 1));
                    accord_sounds_map.put(8, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_gm, 1));
                    accord_sounds_map.put(9, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_d, 1));
                    accord_sounds_map.put(10, rhythm_sound.load(MainActivity.this, R.raw.rhythm21_gq, 1));

                    break;
            }

            // The Void result carries nothing. Callers learn that loading has finished only from
            // onPostExecute running.
            return null;
        }
        protected void onPreExecute(){
            // The dialog is created with no title, on the UI thread, before any file is loaded. It
            // stays over the activity until onPostExecute dismisses it, so the user sees the wait
            // message for the whole time the eleven samples load.
            progress =ProgressDialog.show(MainActivity.this,null, "please wait...");
            super.onPreExecute();
        }
        protected void onPostExecute(Void result) {
            // This runs only after every load call in the chosen case has returned. For an index
            // with no matching case it runs almost at once. SoundPool can hand back an ID before
            // the sample has finished decoding, so dismissing here does not by itself mean every
            // sound is ready to play.
            progress.dismiss();
            super.onPostExecute(result);
        };
    }
  /**
   * This has the same parameter shape as load_accord_sounds and keeps its own progress field.
   * Its dialog is therefore never shared with the chord loader's dialog.
   */
  // Loads the note sounds of the sound set chosen by params[0] into note_sounds_map
  private class load_note_sounds extends AsyncTask<Integer, Void, Void> {
    /**
     * Per-task dialog, null until onPreExecute assigns it. onPreExecute always runs before
     * onPostExecute for the same task instance, so dismiss in onPostExecute never sees null on
     * normal completion. Being an inner, non-static class, the task also keeps MainActivity
     * reachable until it finishes.
     */
    private ProgressDialog progress = null;

    /**
     * Runs on a worker thread. It expects exactly one argument, the set index, and ignores any
     * further ones. Calling execute() with no argument makes params[0] throw
     * ArrayIndexOutOfBoundsException. Passing a null Integer throws NullPointerException when the
     * switch unboxes it. An index outside 0..14 matches no case, because there is no default. It
     * loads nothing and leaves every key mapped to whatever an earlier run stored. Each AsyncTask
     * instance can be executed only once, so switching sets needs a new load_note_sounds object.
     */
    @Override
    protected Void doInBackground(Integer... params) {
      // Every case writes the same 42 keys in the same order. Only the raw resources differ.
      // Because put replaces the previous value, loading a second set overwrites all 42 IDs from
      // the first. No key from the earlier set survives. A case that skipped a key would leave
      // that key pointing at the previous set's sound. The replaced IDs are simply dropped from
      // the map; this method does not unload them from the pool.
      switch (params[0]) {
        // Set 0 uses the unprefixed resource names. The same 42-key layout is repeated by every
        // later case with its own letter prefix. Keys 0-6 get do1 through si1, in the order do,
        // re, mi, fa, sol, la, si. SoundPool.load returns an ID right away while decoding goes on
        // in the pool. A key can therefore be mapped before its sound is ready to play. The last
        // argument, 1, is the priority and is the same for every load here.
        case 0:

          // natural

          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.do1, 1));

          // Reached only at octave 0, from white key 1 (0*21+1 = 1). At octave 1 the same key
          // plays re2 from key 22.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.re1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.mi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.fa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.sol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.la1, 1));

          // si1 at key 6 is white key 6 at octave 0. The natural group of octave 0 ends at sol2 on
          // key 11.
          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.si1, 1));

          // Keys 7-11 hold do2, re2, mi2, fa2, sol2. That is five names, so the group after it
          // starts at key 12 (7 + 5 = 12).
          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.do2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.re2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.mi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.fa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.sol2, 1));

          // Keys 12-16 hold the five _d1/_b1 resources: do_d1, mi_b1, fa_d1, la_b1, si_b1.
          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.do_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.mi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.fa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.la_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.si_b1, 1));

          // Keys 17-20 hold four _d2/_b2 resources: do_d2, mi_b2, fa_d2, la_b2. si_b2 is not in
          // this group; it appears only at key 37.
          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.do_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.mi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.fa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.la_b2, 1));

          // Keys 21-25 load the same five resources as keys 7-11 (do2 to sol2), then la2 and si2
          // follow at 26-27. Each SoundPool.load call issues a separate sound ID even for a
          // repeated resource. Key 7 and key 21 therefore hold different IDs for the same file,
          // and the file is decoded into the pool twice. Keys 21-32 together hold 12 entries: 7
          // from do2 to si2 plus 5 from do3 to sol3.
          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.do2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.re2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.mi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.fa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.sol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.la2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.si2, 1));

          // Keys 28-32 hold do3, re3, mi3, fa3, sol3. No la3 or si3 is loaded.
          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.do3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.re3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.mi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.fa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.sol3, 1));

          // Keys 33-36 reload the same four resources as keys 17-20, again with their own IDs. Key
          // 37 then adds si_b2, making this group five entries (33 to 37).
          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.do_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.mi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.fa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.la_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.si_b2, 1));

          // Keys 38-41 hold do_d3, mi_b3, fa_d3, la_b3, with no si_b3. Key 41 is the highest key
          // any set writes. Counting the groups gives 7 + 5 + 5 + 4 + 12 + 5 + 4 = 42 keys.
          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.do_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.mi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.fa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.la_b3, 1));

          // Without this break, set 0 would fall through into case 1. That would overwrite all 42
          // keys with set 1's IDs after loading both sets into the pool.
          break;

        // Set 1 follows case 0's key layout exactly, using the b-prefixed resources. Key k here
        // must name the same kind of resource as key k in case 0, so any change to the layout has
        // to be made in all fifteen cases together.
        case 1:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.bdo1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.bre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.bmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.bfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.bsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.bla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.bsi1, 1));

          // bdo2 is loaded here for key 7 and again for key 21. White key 7 at octave 0 plays this
          // copy, and white key 0 at octave 1 plays the other.
          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.bdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.bre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.bmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.bfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.bsol2, 1));

          // Black key kn 12 at octave 0 plays this bdo_d1. At octave 1 the same black key plays
          // key 33, bdo_d2.
          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.bdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.bmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.bfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.bla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.bsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.bdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.bmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.bfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.bla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.bdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.bre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.bmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.bfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.bsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.bla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.bsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.bdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.bre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.bmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.bfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.bsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.bdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.bmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.bfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.bla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.bsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.bdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.bmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.bfa_d3, 1));

          // Key 41 is reached only by black key kn 20 at octave 1 (1*21+20).
          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.bla_b3, 1));

          break;

        // Set 2, c-prefixed resources, same 42-key layout as case 0.
        case 2:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.cdo1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.cre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.cmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.cfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.csol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.cla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.csi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.cdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.cre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.cmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.cfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.csol2, 1));

          // cdo_d1 is heard only at octave 0, from the first black key. At octave 1 that key plays
          // cdo_d2 from key 33.
          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.cdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.cmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.cfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.cla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.csi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.cdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.cmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.cfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.cla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.cdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.cre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.cmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.cfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.csol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.cla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.csi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.cdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.cre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.cmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.cfa3, 1));

          // Key 32 is played by white key 11 at octave 1 (21+11), the top of the upper natural
          // group.
          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.csol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.cdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.cmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.cfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.cla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.csi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.cdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.cmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.cfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.cla_b3, 1));

          break;

        // Set 3, d-prefixed resources, same 42-key layout as case 0.
        case 3:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.ddo1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.dre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.dmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.dfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.dsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.dla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.dsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.ddo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.dre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.dmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.dfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.dsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.ddo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.dmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.dfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.dla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.dsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.ddo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.dmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.dfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.dla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.ddo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.dre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.dmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.dfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.dsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.dla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.dsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.ddo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.dre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.dmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.dfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.dsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.ddo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.dmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.dfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.dla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.dsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.ddo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.dmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.dfa_d3, 1));

          // dla_b3 at key 41 is played only by black key kn 20 at octave 1.
          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.dla_b3, 1));

          break;

        // Set 4, e-prefixed resources, same 42-key layout as case 0.
        case 4:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.edo1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.ere1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.emi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.efa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.esol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.ela1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.esi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.edo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.ere2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.emi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.efa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.esol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.edo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.emi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.efa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.ela_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.esi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.edo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.emi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.efa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.ela_b2, 1));

          // White key 0 plays this at the starting octave 1, so with set 4 loaded the first white
          // key sounds edo2.
          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.edo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.ere2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.emi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.efa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.esol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.ela2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.esi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.edo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.ere3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.emi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.efa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.esol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.edo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.emi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.efa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.ela_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.esi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.edo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.emi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.efa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.ela_b3, 1));

          break;

        // Set 5, f-prefixed resources, same 42-key layout as case 0.
        case 5:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.fdo1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.fre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.fmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.ffa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.fsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.fla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.fsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.fdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.fre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.fmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.ffa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.fsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.fdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.fmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.ffa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.fla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.fsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.fdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.fmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.ffa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.fla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.fdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.fre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.fmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.ffa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.fsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.fla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.fsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.fdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.fre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.fmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.ffa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.fsol3, 1));

          // fdo_d2 here at key 33 is played by black key kn 12 at octave 1. The same resource was
          // loaded at key 17 for black key kn 17 at octave 0.
          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.fdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.fmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.ffa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.fla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.fsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.fdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.fmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.ffa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.fla_b3, 1));

          break;

        // Set 6, g-prefixed resources, same 42-key layout as case 0.
        case 6:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.gdo1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.gre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.gmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.gfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.gsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.gla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.gsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.gdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.gre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.gmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.gfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.gsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.gdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.gmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.gfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.gla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.gsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.gdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.gmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.gfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.gla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.gdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.gre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.gmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.gfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.gsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.gla2, 1));

          // Key 27, gsi2, is played by white key 6 at octave 1 (21+6).
          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.gsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.gdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.gre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.gmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.gfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.gsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.gdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.gmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.gfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.gla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.gsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.gdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.gmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.gfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.gla_b3, 1));

          break;

        // Set 7, h-prefixed resources, same 42-key layout as case 0.
        case 7:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.hdo1, 1));

          // hre1 is heard only at octave 0, from white key 1.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.hre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.hmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.hfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.hsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.hla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.hsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.hdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.hre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.hmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.hfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.hsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.hdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.hmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.hfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.hla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.hsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.hdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.hmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.hfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.hla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.hdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.hre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.hmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.hfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.hsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.hla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.hsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.hdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.hre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.hmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.hfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.hsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.hdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.hmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.hfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.hla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.hsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.hdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.hmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.hfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.hla_b3, 1));

          break;

        // Set 8, i-prefixed resources, same 42-key layout as case 0.
        case 8:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.ido1, 1));

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.ire1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.imi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.ifa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.isol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.ila1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.isi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.ido2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.ire2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.imi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.ifa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.isol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.ido_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.imi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.ifa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.ila_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.isi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.ido_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.imi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.ifa_d2, 1));

          // ila_b2 at key 20 is played by black key kn 20 at octave 0. The same file is loaded
          // again at key 36 for black key kn 15 at octave 1.
          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.ila_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.ido2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.ire2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.imi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.ifa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.isol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.ila2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.isi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.ido3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.ire3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.imi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.ifa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.isol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.ido_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.imi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.ifa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.ila_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.isi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.ido_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.imi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.ifa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.ila_b3, 1));

          break;

        // Set 9, j-prefixed resources, same 42-key layout as case 0.
        case 9:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.jdo1, 1));

          // Set 9 is the startup set, because instrument_nomber starts at 9 and onCreate executes
          // this task with it.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.jre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.jmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.jfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.jsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.jla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.jsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.jdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.jre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.jmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.jfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.jsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.jdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.jmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.jfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.jla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.jsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.jdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.jmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.jfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.jla_b2, 1));

          // jdo2 at key 21 is what white key 0 plays right after launch, since octave starts at 1.
          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.jdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.jre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.jmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.jfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.jsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.jla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.jsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.jdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.jre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.jmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.jfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.jsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.jdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.jmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.jfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.jla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.jsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.jdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.jmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.jfa_d3, 1));

          // Key 41 of the startup set is played by black key kn 20 at the starting octave.
          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.jla_b3, 1));

          break;

        // Set 10, k-prefixed resources, same 42-key layout as case 0.
        case 10:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.kdo1, 1));

          // Set 10 is chosen by inst11 in the instrument dialog.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.kre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.kmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.kfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.ksol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.kla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.ksi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.kdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.kre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.kmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.kfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.ksol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.kdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.kmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.kfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.kla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.ksi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.kdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.kmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.kfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.kla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.kdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.kre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.kmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.kfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.ksol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.kla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.ksi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.kdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.kre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.kmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.kfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.ksol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.kdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.kmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.kfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.kla_b2, 1));

          // ksi_b2 at key 37 is played by black key kn 16 at octave 1 (21+16).
          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.ksi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.kdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.kmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.kfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.kla_b3, 1));

          break;

        // Set 11, l-prefixed resources, same 42-key layout as case 0.
        case 11:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.ldo1, 1));

          // Set 11 is chosen by inst12 in the instrument dialog.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.lre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.lmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.lfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.lsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.lla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.lsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.ldo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.lre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.lmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.lfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.lsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.ldo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.lmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.lfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.lla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.lsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.ldo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.lmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.lfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.lla_b2, 1));

          // ldo2 at key 21 is played by white key 0 at octave 1, the same file white key 7 plays
          // at octave 0 through key 7.
          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.ldo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.lre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.lmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.lfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.lsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.lla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.lsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.ldo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.lre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.lmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.lfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.lsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.ldo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.lmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.lfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.lla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.lsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.ldo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.lmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.lfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.lla_b3, 1));

          break;

        // Set 12, m-prefixed resources, same 42-key layout as case 0.
        case 12:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.mdo1, 1));

          // Set 12 is chosen by inst13 in the instrument dialog.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.mre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.mmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.mfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.msol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.mla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.msi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.mdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.mre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.mmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.mfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.msol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.mdo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.mmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.mfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.mla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.msi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.mdo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.mmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.mfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.mla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.mdo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.mre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.mmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.mfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.msol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.mla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.msi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.mdo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.mre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.mmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.mfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.msol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.mdo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.mmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.mfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.mla_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.msi_b2, 1));

          // mdo_d3 at key 38 is played by black key kn 17 at octave 1 (21+17).
          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.mdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.mmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.mfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.mla_b3, 1));

          break;

        // Set 13, n-prefixed resources, same 42-key layout as case 0.
        case 13:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.ndo1, 1));

          // Set 13 is chosen by inst14, the last instrument that clears stop_on_release and
          // note_loop.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.nre1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.nmi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.nfa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.nsol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.nla1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.nsi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.ndo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.nre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.nmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.nfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.nsol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.ndo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.nmi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.nfa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.nla_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.nsi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.ndo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.nmi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.nfa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.nla_b2, 1));

          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.ndo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.nre2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.nmi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.nfa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.nsol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.nla2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.nsi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.ndo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.nre3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.nmi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.nfa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.nsol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.ndo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.nmi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.nfa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.nla_b2, 1));

          // nsi_b2 at key 37 is played by black key kn 16 at octave 1.
          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.nsi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.ndo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.nmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.nfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.nla_b3, 1));

          break;
        // Set 14, o-prefixed resources, is the highest index handled. A caller passing 15 or more
        // gets no loading and no error.
        case 14:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.odo1, 1));

          // Set 14 is chosen by inst15, which also sets note_loop, so every sound of this set is
          // played with loop -1.
          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.ore1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.omi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.ofa1, 1));

          // osol1 at key 4 is the back note for back_note 1 when octave is 0. At octave 1 the back
          // note plays key 25, osol2.
          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.osol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.ola1, 1));

          note_sounds_map.put(6, note_sound.load(MainActivity.this, R.raw.osi1, 1));

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.odo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.ore2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.omi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.ofa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.osol2, 1));

          note_sounds_map.put(12, note_sound.load(MainActivity.this, R.raw.odo_d1, 1));

          note_sounds_map.put(13, note_sound.load(MainActivity.this, R.raw.omi_b1, 1));

          note_sounds_map.put(14, note_sound.load(MainActivity.this, R.raw.ofa_d1, 1));

          note_sounds_map.put(15, note_sound.load(MainActivity.this, R.raw.ola_b1, 1));

          note_sounds_map.put(16, note_sound.load(MainActivity.this, R.raw.osi_b1, 1));

          note_sounds_map.put(17, note_sound.load(MainActivity.this, R.raw.odo_d2, 1));

          note_sounds_map.put(18, note_sound.load(MainActivity.this, R.raw.omi_b2, 1));

          note_sounds_map.put(19, note_sound.load(MainActivity.this, R.raw.ofa_d2, 1));

          note_sounds_map.put(20, note_sound.load(MainActivity.this, R.raw.ola_b2, 1));

          // odo2 at key 21 is played by white key 0 at octave 1. Under this set it loops until a
          // key release calls stop_all_notes.
          note_sounds_map.put(21, note_sound.load(MainActivity.this, R.raw.odo2, 1));

          note_sounds_map.put(22, note_sound.load(MainActivity.this, R.raw.ore2, 1));

          note_sounds_map.put(23, note_sound.load(MainActivity.this, R.raw.omi2, 1));

          note_sounds_map.put(24, note_sound.load(MainActivity.this, R.raw.ofa2, 1));

          note_sounds_map.put(25, note_sound.load(MainActivity.this, R.raw.osol2, 1));

          note_sounds_map.put(26, note_sound.load(MainActivity.this, R.raw.ola2, 1));

          note_sounds_map.put(27, note_sound.load(MainActivity.this, R.raw.osi2, 1));

          note_sounds_map.put(28, note_sound.load(MainActivity.this, R.raw.odo3, 1));

          note_sounds_map.put(29, note_sound.load(MainActivity.this, R.raw.ore3, 1));

          note_sounds_map.put(30, note_sound.load(MainActivity.this, R.raw.omi3, 1));

          note_sounds_map.put(31, note_sound.load(MainActivity.this, R.raw.ofa3, 1));

          note_sounds_map.put(32, note_sound.load(MainActivity.this, R.raw.osol3, 1));

          note_sounds_map.put(33, note_sound.load(MainActivity.this, R.raw.odo_d2, 1));

          note_sounds_map.put(34, note_sound.load(MainActivity.this, R.raw.omi_b2, 1));

          note_sounds_map.put(35, note_sound.load(MainActivity.this, R.raw.ofa_d2, 1));

          note_sounds_map.put(36, note_sound.load(MainActivity.this, R.raw.ola_b2, 1));

          note_sounds_map.put(37, note_sound.load(MainActivity.this, R.raw.osi_b2, 1));

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.odo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.omi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.ofa_d3, 1));

          // ola_b3 at key 41 is the last put of the last set, played by black key kn 20 at octave
          // 1.
          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.ola_b3, 1));

          // Removing this last break changes nothing today, because no case follows. It keeps a
          // case added below from receiving set 14's keys.
          break;
      }

      // The result type is Void, so null is the only value to return. onPostExecute receives it
      // unchanged and does not use it.
      return null;
    }

    /**
     * Runs on the UI thread before doInBackground starts, so the dialog is on screen before the
     * first load begins.
     */
    @Override
    protected void onPreExecute() {
      // The three-argument ProgressDialog.show passes a null title and creates a dialog that the
      // back key cannot cancel. The dialog stays up until onPostExecute dismisses it. It is bound
      // to MainActivity's window, so the activity must still be showing when the task is executed.
      this.progress =
          ProgressDialog.show(MainActivity.this, null, "please wait...");
      // Called after the dialog is shown. Moving it before show does not change when
      // doInBackground starts, since that happens only after this method returns.
      super.onPreExecute();
    }

    /**
     * Runs on the UI thread after doInBackground returns, so all 42 map writes for the chosen set
     * are complete and visible here. The sounds themselves may still be decoding in the pool. If
     * the task is cancelled, this method is not called and the dialog from onPreExecute stays
     * open.
     */
    @Override
    protected void onPostExecute(Void result) {
      // progress is non-null here because onPreExecute assigned it on this same task instance.
      // This is the only place the dialog is dismissed.
      this.progress.dismiss();
      // Called after dismiss. The dialog is already gone by the time this completes.
      super.onPostExecute(result);
    }

  }

}

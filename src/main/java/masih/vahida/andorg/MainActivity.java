package masih.vahida.andorg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import java.util.HashMap;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

public class MainActivity extends Activity{

	private static final String LOG_TAG = "AudioRecordTest";
	Button[] item_key=new Button[20];
	Button[] function_key=new Button[12];
	Button[] pad_key=new Button[8];
	ImageButton[] white_note_key=new ImageButton[12];
	ImageButton[] white_note_key_top=new ImageButton[12];
	ImageButton[] black_note_key=new ImageButton[9];
	AdView mAdView;
	InterstitialAd mInterstitialAd;
	LinearLayout adscontainer;
	int interstitial_counter=0;
	int[][][] note_sound_stream_id=new int[20][2][30];
	int[] rhythm_sound_stream_id=new int[20];
	int[] Prev=new int[21];
	int octave=1;
	int acc_nom=0;
	int acc_group=0;
	int back_note=0;
	int rhythm_nomber=0;
	int instrument_nomber=9;
	float rhythm_volume=(float)1;
	float pad_volume=(float)1;
	float instrument_volume=(float)1;
	float accord_volume=(float)1;
	float main_transpose=(float)1;
	float[] coron_reg=new float[21];
	boolean rhythm_player_flag=false;
	boolean coron_setting_flag=false;
	boolean Bool_IsfirstTime=true;
	boolean highlight_flag=false;
	boolean acc_first_ply=false;
	boolean acc_en=false;
	boolean stop_on_release=false;
	boolean note_loop=false;
	Rect[] buttomrect=new Rect[21];
	MediaPlayer rplayer=null;
	MediaPlayer mp_rhythm;
	MediaPlayer mp_sample;
	MediaPlayer mp_pad;
	String recorder_path = Environment.getExternalStorageDirectory()+"/organ_two_recording.mp3";
	private RecMicToMp3 mRecMicToMp3 = new RecMicToMp3(recorder_path, 44100);//recorder mp3 for lower api
	boolean playing_flag=false;
	boolean recording_flag=false;
	SharedPreferences activation;
	SharedPreferences.Editor editor;
	boolean mIsPremium=false;
	static final String TAG = "and_organ_two";

	// SKU of the premium upgrade
	static final String SKU_PREMIUM = "saz_organ_two_activation1";

	// request code for the purchase flow
	static final int RC_REQUEST = 10001;

	// The helper object
	IabHelper mHelper;
	private final int rec_ind_time=500;
	private Handler rec_ind_handler = new Handler();
	boolean rec_ind_flag=false;
	// blinks the record key while recording
	private Runnable rec_ind_runnable = new Runnable(){
		public void run() {
			if(recording_flag){
				rec_ind_handler.postAtTime(rec_ind_runnable, System.currentTimeMillis()+rec_ind_time);
				rec_ind_handler.postDelayed(rec_ind_runnable, rec_ind_time);
			}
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
	SoundPool note_sound;
	private HashMap<Integer,Integer> note_sounds_map;
	private HashMap<Integer,Integer> accord_sounds_map;
	SoundPool rhythm_sound;
	int acc_time=1830;
	private Handler acc_handler = new Handler();
	private Runnable acc_runnable = new Runnable(){

		public void run() {
			if(acc_en){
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

	    mInterstitialAd.loadAd(adRequest);
	}

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");
			if(result.isFailure()) {
				Log.d(TAG, "Failed to query inventory: " + result);
				return;
			}
			else {
				Log.d(TAG, "Query inventory was successful.");
				mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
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
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				Log.d(TAG, "Error purchasing: " + result);
				unsuccessfull_activation();//ask for another try
				return;
			}
			else if (purchase.getSku().equals(SKU_PREMIUM)) {
				// bought the premium upgrade!
				mIsPremium=true;
				editor.putBoolean("organtwoactdat",mIsPremium);
				editor.commit();
				disable_ads();//disable advertisment
				refresh_screen_focus();
				new AlertDialog.Builder(MainActivity.this)
				.setMessage("Congradulations your app is completely activated and ads are removed from your app\nIf you see the demo message again , follow the purchase menu again. your account will not be charged again")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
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
				unsuccessfull_activation();
			}

			if (mIsPremium){
				disable_ads();//disable advertisment
				editor.putBoolean("organtwoactdat",mIsPremium);
				editor.commit();
			}
		}
	};

	
	public void show_self_ad1(){
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.activity_ad1,null);
		dialog.setView(view);
		dialog.setTitle("Arabic String");
		final AlertDialog alert = dialog.create();
		alert.show();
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
}

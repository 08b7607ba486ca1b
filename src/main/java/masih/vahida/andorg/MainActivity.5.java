package masih.vahida.andorg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import util.IabHelper;

public class MainActivity extends Activity {

	IabHelper mHelper;
	
	boolean mIsPremium;

	SharedPreferences.Editor editor;


	int acc_time;

	MediaPlayer mp_pad;
	MediaPlayer mp_rhythm;

	MediaPlayer mp_sample;

	SoundPool note_sound;
	SoundPool rhythm_sound;

	float coron_reg[];
	int instrument_nomber;
	int rhythm_nomber;
	Rect[] buttomrect;

	AdView mAdView;
	LinearLayout adscontainer;


	/**
	 * Builds the touch rectangles in buttomrect, which needs at least 21 slots. Slots 0-11 take
	 * white keys w1-w12 and slots 12-20 take black keys. Views report zero edges until layout has
	 * run, so call this after layout.
	 */
	public void refresh_screen_focus()
	{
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
		ImageButton w13= (ImageButton) findViewById(R.id.w13);

		ImageButton w7= (ImageButton) findViewById(R.id.w7);

		ImageButton b1= (ImageButton) findViewById(R.id.b1);
		ImageButton b2= (ImageButton) findViewById(R.id.b6);

		ImageButton b3= (ImageButton) findViewById(R.id.b2);
		ImageButton b4= (ImageButton) findViewById(R.id.b7);

		ImageButton b5= (ImageButton) findViewById(R.id.b3);
		ImageButton b6= (ImageButton) findViewById(R.id.b8);

		ImageButton b7= (ImageButton) findViewById(R.id.b4);
		ImageButton b8= (ImageButton) findViewById(R.id.b9);

		ImageButton b9= (ImageButton) findViewById(R.id.b5);
		
		LinearLayout tmp= (LinearLayout) findViewById(R.id.top2);
		
		Rect temp1=new Rect(tmp.getLeft(), tmp.getTop(), tmp.getRight(), tmp.getBottom());
		
		
		Rect temp2=new Rect(b1.getLeft(), b1.getTop(), b1.getRight(), b1.getBottom());
		temp2.top=temp1.bottom;
		
		// White keys sit below top2 and the black row, and temp2.bottom is still b1's bottom. If
		// top2 ends at 100 and b1 ends at 150, white rectangles start at y = 250.
		int  temp=temp1.bottom+temp2.bottom;



		// Black rectangles are shifted down by top2's bottom. Note the order: b1, b3, b5, b7, b9
		// hold layout ids b1-b5 in slots 12-16, and b2, b4, b6, b8 hold ids b6-b9 in slots 17-20.
		buttomrect[12]=new Rect(b1.getLeft(), temp1.bottom, b1.getRight(), b1.getBottom()+temp1.bottom);
		buttomrect[13]=new Rect(b3.getLeft(), temp1.bottom, b3.getRight(), b3.getBottom()+temp1.bottom);
		buttomrect[14]=new Rect(b5.getLeft(), temp1.bottom, b5.getRight(), b5.getBottom()+temp1.bottom);
		buttomrect[15]=new Rect(b7.getLeft(), temp1.bottom, b7.getRight(), b7.getBottom()+temp1.bottom);
		buttomrect[16]=new Rect(b9.getLeft(), temp1.bottom, b9.getRight(), b9.getBottom()+temp1.bottom);
		buttomrect[17]=new Rect(b2.getLeft(), temp1.bottom, b2.getRight(), b2.getBottom()+temp1.bottom);
		buttomrect[18]=new Rect(b4.getLeft(), temp1.bottom, b4.getRight(), b4.getBottom()+temp1.bottom);
		buttomrect[19]=new Rect(b6.getLeft(), temp1.bottom, b6.getRight(), b6.getBottom()+temp1.bottom);
		buttomrect[20]=new Rect(b8.getLeft(), temp1.bottom, b8.getRight(), b8.getBottom()+temp1.bottom);

		buttomrect[0]=new Rect(w1.getLeft(), temp, w1.getRight(), w1.getBottom()+temp);
		buttomrect[1]=new Rect(w2.getLeft(), temp, w2.getRight(), w2.getBottom()+temp);
		buttomrect[2]=new Rect(w3.getLeft(), temp, w3.getRight(), w3.getBottom()+temp);
		buttomrect[3]=new Rect(w4.getLeft(), temp, w4.getRight(), w4.getBottom()+temp);
		buttomrect[4]=new Rect(w5.getLeft(), temp, w5.getRight(), w5.getBottom()+temp);
		buttomrect[5]=new Rect(w6.getLeft(), temp, w6.getRight(), w6.getBottom()+temp);
		buttomrect[6]=new Rect(w7.getLeft(), temp, w7.getRight(), w7.getBottom()+temp);
		buttomrect[7]=new Rect(w8.getLeft(), temp, w8.getRight(), w8.getBottom()+temp);
		buttomrect[8]=new Rect(w9.getLeft(), temp, w9.getRight(), w9.getBottom()+temp);
		buttomrect[9]=new Rect(w10.getLeft(), temp, w10.getRight(), w10.getBottom()+temp);
		buttomrect[10]=new Rect(w11.getLeft(), temp, w11.getRight(), w11.getBottom()+temp);
		buttomrect[11]=new Rect(w12.getLeft(), temp, w12.getRight(), w12.getBottom()+temp);



	}
	
	
	 /**
	  * The action string equals Intent.ACTION_VIEW. startActivity throws ActivityNotFoundException
	  * if nothing on the device handles the URI.
	  */
	 public void  Udf_GotoUrl(String Str_Url)
	    {
	        Uri Uri1 = Uri.parse(Str_Url);
	        Intent Launch = new Intent("android.intent.action.VIEW", Uri1);
	        startActivity(Launch);
	    }
	

	private Runnable acc_runnable;


	private Handler acc_handler;


	public void start_acc_timer(){

		// Drops any pending run first, so an earlier schedule does not also fire.
		acc_handler.removeCallbacks( acc_runnable );
		acc_handler.postAtTime(acc_runnable,System.currentTimeMillis()+acc_time);
		acc_handler.postDelayed(acc_runnable, acc_time); 

	}


	

//////////////////////////////////////////////////////////////////////////////////
	@Override
	protected void onResume() {

		// Media players are created fresh on every resume.
		mp_rhythm = new MediaPlayer();
		mp_pad = new MediaPlayer();
		mp_sample = new MediaPlayer();


		// Sound pools are built only when null: on the first resume, or after onStop has released
		// them. Loading starts again for the current instrument and rhythm.
		if (note_sound == null){
			note_sound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
			new load_note_sounds().execute(instrument_nomber);
		}

		if (rhythm_sound == null){
			// Only one rhythm stream is allowed, so starting another rhythm sound displaces the
			// one playing.
			rhythm_sound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			new load_accord_sounds().execute(rhythm_nomber);
		}

		super.onResume();
	}

	@Override
	protected void onStop() {

		stop_sample_music();

		// Released pools are set to null so that onResume knows to rebuild and reload them.
		if (note_sound != null){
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
				LayoutInflater li = getLayoutInflater();
				View view = li.inflate(R.layout.activity_exit, null);
			    dialog.setView(view);
			    final AlertDialog alert = dialog.create();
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
						
						String url="http://www.organ-apps.example";

						// The browser opens in its own process, so ending this process right after
						// does not close the page.
						Udf_GotoUrl(url);
						
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(1);
					}
				});
			    
			    
			    
			    rate_key.setOnClickListener(new View.OnClickListener() {
					
					
					public void onClick(View v) {
						String url="http://market.android.com/details?id=example.organapps.and_saz_organ_two_in_app_purchase_en";

						Udf_GotoUrl(url);
						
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

		 for(int i=0;i<21;i++)
			 coron_reg[i]=0;

		 switch(dn){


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



	 public void disable_ads() {
		 // Ads go away by taking the ad view out of its container.
		 adscontainer.removeView(mAdView);
		}


		public void enable_ads() {

		}

		@Override
		public void onDestroy(){
			super.onDestroy();
			// Disposing the helper and nulling it keeps billing calls from reaching a disposed
			// helper.
			if(mHelper != null) mHelper.dispose();
			mHelper = null;
		}


	   IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;


		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {

			super.onActivityResult(requestCode, resultCode, data);
			// The helper checks the request code (10001 in show_buy_message) to recognise its own
			// purchase result.
			Log.d("and_organ_two", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

			// Pass on the activity result to the helper for handling
			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				// not handled, so handle it ourselves
				super.onActivityResult(requestCode, resultCode, data);
			}
			else {
				Log.d("and_organ_two", "onActivityResult handled by IABUtil.");
			}

			// The premium flag is written under "organtwoactdat" only when true, and commit writes
			// it synchronously.
			if(mIsPremium){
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

			mIsPremium=false;

			editor.putBoolean("organtwoactdat",false);
			editor.commit();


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

			new AlertDialog.Builder(this)
			.setTitle("Demo Version")
			.setMessage("unfortunately you dont have access to this function\nyou only have access to the first accord and rhythm\n"+
			"to have access to all of app capabilities , use the link below"+"\n"+
					"this way all of the ads will be removed from your app as well\n"+
			"do it right now\n"+
					"if you have already activated the app and your see this message again , repeat the activation . no extra money is needed"+"\n")
			
			.setNeutralButton("Get Premium", new DialogInterface.OnClickListener() {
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

	



	private class load_accord_sounds extends AsyncTask <Integer, Void, Void>
	{
		private ProgressDialog progress = null;

		@Override
		protected Void doInBackground(Integer... params) {
			return null;
		}

	}


}

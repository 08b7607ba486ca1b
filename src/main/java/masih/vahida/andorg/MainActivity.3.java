package masih.vahida.andorg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

public class MainActivity extends Activity {
	/**
	 * Has 20 slots, but the highlight methods only touch indices 0 to 10.
	 */
	Button[] item_key = new Button[20];
	/**
	 * Value per key passed as the third argument to play_note. Indices 0 to 20 are read and reset,
	 * so it needs at least 21 slots. All zeros is the state the "default tune" dialog restores.
	 */
	float[] coron_reg;	
	boolean   coron_setting_flag;			
	/**
	 * Index of the key last played for each pointer, indexed by the Index given to Ontouch.
	 */
	int[] Prev;
	/**
	 * Bounds of each key, checked against raw screen touch coordinates. Ontouch reads indices 0 to
	 * 20, so at least 21 entries are needed.
	 */
	Rect[] buttomrect;
	
	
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
				coron_setting_flag = true;
			}
		})
		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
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
		for(int i = 0 ; i < 11 ; i++){item_key[i].setBackgroundResource(R.drawable.key5);}
		item_key[an].setBackgroundResource(R.drawable.key3);
	}
	public void acc_key_unhighlight(){
		for(int i = 0 ; i < 11 ; i++){item_key[i].setBackgroundResource(R.drawable.key5);}
	}
	
	/**
	 * Plays key i only when the raw touch point lies in buttomrect[i] and i differs from the key
	 * last played by this pointer, so sliding within one key does not retrigger it. Prev only
	 * changes on entering a different key, so leaving a key for a gap and coming back does not
	 * replay it.
	 */
	public void Ontouch(MotionEvent event , int Index) {
		for(int i = 0 ; i < 21 ; i++){
			// getRawX and getRawY are screen coordinates, so the rectangles must be in screen
			// coordinates too. Overlapping rectangles would each play.
			if(buttomrect[i].contains((int)event.getRawX(), (int)event.getRawY()) && Prev[Index] != i){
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
		LayoutInflater inflater = getLayoutInflater();//Get the layout inflater.
		//Inflate the layout into the dialog.
		final View view = inflater.inflate(R.layout.activity_help_menu,null);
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
		
		help_menu_bot1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);//Create the dialog.
				LayoutInflater inflater = getLayoutInflater();//Get the layout inflater.
				//Inflate the layout into the dialog.
				final View view = inflater.inflate(R.layout.activity_help_text,null);
				dialog.setView(view);
				dialog.setTitle("How to play");
				
				dialog.create().show();
				// The dialog is already shown. Setting the text afterwards still updates the
				// visible view.
				final TextView help_text = (TextView)view.findViewById(R.id.help_text_view1);
				try {
					InputStream fileStream = getResources().openRawResource(R.raw.help_text);
					// The buffer is sized from available() and filled by one read call. If that
					// yields less than the full file, the text is cut short.
					byte[] fileBuffer = new byte [fileStream.available()];					
					fileStream.read(fileBuffer);
					fileStream.close();
					
					// Decodes with the platform default charset, so the raw file must be stored in
					// that encoding.
					String displayText = new String(fileBuffer);
					help_text.setText(displayText);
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
}

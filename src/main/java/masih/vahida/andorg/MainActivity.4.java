package masih.vahida.andorg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

public class MainActivity extends Activity{
	
	// mediaplayers
	MediaPlayer mp_pad; //point to pad mediaplayer
	MediaPlayer mp_sample; //sample music
	
	boolean Bool_IsfirstTime; //refresh the screen once on the first window focus
	
	// soundpools
	SoundPool note_sound; //sound pool for the instrument note sounds
	SoundPool rhythm_sound; //sound pool for the accord sounds of the selected accord group
	private HashMap<Integer, Integer> note_sounds_map; // maps a note index to its loaded sound id
	private HashMap<Integer, Integer> accord_sounds_map;
	int[][][] note_sound_stream_id;// stream ids returned by the sound pool; first index for instrument, second for octave and last for note
	int[] rhythm_sound_stream_id;// stream ids of the playing accords
	int octave; // current octave for note sounds
	int acc_group; // current accord group to play
	int instrument_nomber; // current instrument number
	float main_transpose; // playback rate used for transposing
	float pad_volume; // volume of pads
	float instrument_volume; // volume of notes
	float accord_volume; // volume of accords
	boolean acc_en; // accord playing enabled
	boolean acc_first_ply; // set once the first accord has been played
	// button highlight flags
	boolean highlight_flag;
	// audio record & play
	boolean playing_flag;
	MediaPlayer rplayer;
	boolean recording_flag;
	private RecMicToMp3 mRecMicToMp3;
	
	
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
	   			   new AlertDialog.Builder(MainActivity.this)
	   			          .setTitle("Record")
	   			          .setMessage("Warning\nthis system will record the sound from microphone\nso please dont use it on noisy places\nif you use a high volume , you will distroy the sound and very low volume can cause nothing be recorded\nso you should try different volumes for better quality\npress continue if you are ready")
	   			          .setPositiveButton("Start Recording", new DialogInterface.OnClickListener() {
	   			        	  public void onClick(DialogInterface dialog, int which) {
	   			        		// The record menu is closed before recording starts, so its
	   			        		// buttons are not reachable behind the warning.
	   			        		alert.dismiss();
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
	        	 play_recording();
			}
		});
	}
    // sounds
    public void play_pad(int pn){
    	// Releases any current pad first, so only one pad player exists at a time. A pn outside 0
    	// to 7 leaves mp_pad null with nothing playing.
    	stop_pad();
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
	boolean stop_on_release; //stop all notes before a new note is played
	boolean note_loop;
	public void play_note(int nn,int rep,float pv) {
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
		note_sound.stop(note_sound_stream_id[instrument_nomber][octave][nn]);
	}
	public void stop_all_notes() {
		// Walks 20 instruments, 2 octaves and 21 notes, so note_sound_stream_id must be at least
		// [20][2][21] or this throws.
		for (int i = 0; i < 20; i++) {for (int j = 0; j < 2; j++) { for (int i2 = 0; i2 < 21; i2++) { note_sound.stop(note_sound_stream_id[i][j][i2]);}}}	
	}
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
		acc_en = false;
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
		if(mp_sample != null){mp_sample.stop();mp_sample.release();mp_sample = null;}	
	}
	// record & play
	String recorder_path;
	public void start_recording() { 
		// schedule the record indicator
		rec_ind_handler.postAtTime(rec_ind_runnable, System.currentTimeMillis() + 500);
		rec_ind_handler.postDelayed(rec_ind_runnable, 500);
		// The flag is set before the recorder starts, so a stop from the menu sees the recording
		// as running.
		recording_flag = true;
		mRecMicToMp3.start();
 		Toast.makeText(this,"start recording to\n" + recorder_path, Toast.LENGTH_SHORT).show();
	}
	public void stop_recording() {
		function_key[1].setBackgroundResource(R.drawable.key4); // reset the record key image
		rec_ind_flag = false;
		recording_flag = false;
		// The flag is already cleared above, so the menu handlers do not call stop_recording
		// twice.
		mRecMicToMp3.stop();
		Toast.makeText(this,"stopped", Toast.LENGTH_SHORT).show();
    }
	public void play_recording() {
		playing_flag = true;
    	// A fresh player is built on every play. The previous one must already be released by
    	// stop_play_recording.
    	rplayer = new MediaPlayer();
		try {
			rplayer.setDataSource(recorder_path);
			rplayer.prepare();
			rplayer.start();
			Toast.makeText(this,"play from\n" + recorder_path, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {Log.e("AudioRecordTest", "prepare() failed");}
	}
	private void stop_play_recording() {
		playing_flag = false;
		// The null check lets stop run even when nothing was played.
		if (rplayer != null) {rplayer.stop();rplayer.release(); rplayer = null;
        Toast.makeText(this,"stopped", Toast.LENGTH_SHORT).show();
		}
	}
	// screen handling
	Button[] function_key = new Button[12]; // button number starts from left
	ImageButton[] white_note_key = new ImageButton[12]; // key number starts from left from 0 to 11 
	ImageButton[] white_note_key_top = new ImageButton[12];
	ImageButton[] black_note_key = new ImageButton[9];
	/**
	 * Key numbers 0 to 11 are white keys with a separate top image. 12 to 20 are black keys at
	 * index kn-12. Any other number does nothing.
	 */
	public void key_highlight(int kn) {
		// With highlight_flag off, both highlight methods leave the images unchanged.
		if(highlight_flag){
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
	private Handler rec_ind_handler; // rec ind handler
	boolean rec_ind_flag; 
	private Runnable rec_ind_runnable; // rec ind runnable
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {//call when the screen in visible
	    super.onWindowFocusChanged(hasFocus);
		    // Refreshes only on the first gain of focus. Later focus changes, such as after a
		    // dialog closes, skip the refresh.
		    if(hasFocus && Bool_IsfirstTime){
		    	Bool_IsfirstTime = false; //only refresh once
		    	refresh_screen_focus();
		  }
	}
}

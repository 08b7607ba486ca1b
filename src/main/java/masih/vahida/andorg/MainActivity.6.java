package masih.vahida.andorg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.SoundPool;
import android.os.AsyncTask;
import java.util.HashMap;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

public class MainActivity extends Activity {

    /**
     * This pool must exist before a load task executes, because doInBackground calls load on it
     * without a null check. The IDs stored in accord_sounds_map are only valid for this pool
     * instance. If the pool were replaced, the map would have to be reloaded.
     */
    SoundPool rhythm_sound;
    /**
     * Keys are chord slots 0 to 10, and values are the sound IDs returned by SoundPool.load on
     * rhythm_sound. The map is only filled by load_accord_sounds, and a matching case always
     * leaves exactly keys 0 to 10 in place. It must be created before the task runs, because
     * doInBackground calls put on it without a check.
     */
    private HashMap<Integer, Integer> accord_sounds_map;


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

                    break;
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
    private class load_note_sounds extends AsyncTask<Integer, Void, Void> {

        private ProgressDialog progress = null;

    }
}

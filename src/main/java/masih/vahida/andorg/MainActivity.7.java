package masih.vahida.andorg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.SoundPool;
import android.os.AsyncTask;
import java.util.HashMap;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

/**
 * Activity holding one SoundPool and a map from note key to the sound ID that pool returned. Sound
 * sets are loaded into the pool by the inner task. Every set fills the same 42 keys, 0 through 41,
 * so code that plays a key works the same whichever set was loaded last.
 */
public class MainActivity extends Activity {

  /**
   * Pool that every load call in the inner task goes through. It must be assigned before the task
   * is executed, because doInBackground dereferences it on the worker thread for every key. A null
   * here fails there, not on the caller's thread. The integers stored in note_sounds_map are sound
   * IDs issued by this pool and only mean something to this same instance.
   */
  SoundPool note_sound;

  /**
   * Maps a note key in 0..41 to a SoundPool sound ID. It must be non-null before the task runs. It
   * is written from the task's worker thread, and HashMap is not synchronized. So the UI thread
   * should read it only after onPostExecute has run, or it may see a half-filled or stale mapping.
   * A key that no load has written yet returns null from get, and unboxing that null to an int
   * throws.
   */
  private HashMap<Integer, Integer> note_sounds_map;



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

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.re1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.mi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.fa1, 1));

          note_sounds_map.put(4, note_sound.load(MainActivity.this, R.raw.sol1, 1));

          note_sounds_map.put(5, note_sound.load(MainActivity.this, R.raw.la1, 1));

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

          note_sounds_map.put(7, note_sound.load(MainActivity.this, R.raw.bdo2, 1));

          note_sounds_map.put(8, note_sound.load(MainActivity.this, R.raw.bre2, 1));

          note_sounds_map.put(9, note_sound.load(MainActivity.this, R.raw.bmi2, 1));

          note_sounds_map.put(10, note_sound.load(MainActivity.this, R.raw.bfa2, 1));

          note_sounds_map.put(11, note_sound.load(MainActivity.this, R.raw.bsol2, 1));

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

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.jla_b3, 1));

          break;

        // Set 10, k-prefixed resources, same 42-key layout as case 0.
        case 10:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.kdo1, 1));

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

          note_sounds_map.put(38, note_sound.load(MainActivity.this, R.raw.mdo_d3, 1));

          note_sounds_map.put(39, note_sound.load(MainActivity.this, R.raw.mmi_b3, 1));

          note_sounds_map.put(40, note_sound.load(MainActivity.this, R.raw.mfa_d3, 1));

          note_sounds_map.put(41, note_sound.load(MainActivity.this, R.raw.mla_b3, 1));

          break;

        // Set 13, n-prefixed resources, same 42-key layout as case 0.
        case 13:

          // natural
          note_sounds_map.put(0, note_sound.load(MainActivity.this, R.raw.ndo1, 1));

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

          note_sounds_map.put(1, note_sound.load(MainActivity.this, R.raw.ore1, 1));

          note_sounds_map.put(2, note_sound.load(MainActivity.this, R.raw.omi1, 1));

          note_sounds_map.put(3, note_sound.load(MainActivity.this, R.raw.ofa1, 1));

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

/*
 * Plays the game's short sound effects through one SoundPool. The constructor loads nine raw clips
 * and keeps their pool ids in an array, so callers pick a sound by index 0 to 8. playSound checks
 * the game's sound setting and scales playback to the current music volume. cleanUp releases the
 * pool and nulls the fields, so no sound may be played after it.
 */
package com.soldador.game.puzzlebubble;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.telderia.golem.R;

// class to manage all sound code
public class SoundManager { 

          private SoundPool soundPool; 
          private int[] soundIds;

                Context context;

          // constructor 
          public SoundManager(Context context){ 
                this.context = context;
                // Up to four sounds can play at once on the music stream.
                soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundIds = new int[9];

                // index is the sound number passed to playSound
                soundIds[0] = soundPool.load(context, R.raw.applause, 1 );
                soundIds[1] = soundPool.load(context, R.raw.lose, 1 );
                soundIds[2] = soundPool.load(context, R.raw.launch, 1 );
                soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1 );
                soundIds[4] = soundPool.load(context, R.raw.rebound, 1 );
                soundIds[5] = soundPool.load(context, R.raw.stick, 1 );
                soundIds[6] = soundPool.load(context, R.raw.hurry, 1 );
                soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1 );
                soundIds[8] = soundPool.load(context, R.raw.noh, 1 );

          }
          
        public final void playSound(int sound) {

              if (PuzzleBubbleSingleGameActivity.getSoundOn()) {

              AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
              float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
              float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
              // Volume is the current-to-max ratio, so 6 of 15 gives 0.4 for both channels.
              float volume = streamVolumeCurrent / streamVolumeMax;

              // Priority is 1, loop 0 plays the clip once and rate 1f is normal speed. An index
              // outside 0 to 8 throws.
              soundPool.play(soundIds[sound], volume, volume, 1, 0, 1f);
              }


   }
       
              public final void cleanUp() {
                soundIds = null;

                context = null;

                soundPool.release();
                soundPool = null;

        }
       
}

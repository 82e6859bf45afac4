/*
 * Declares a contract to set, read and reset a float volume; applyVolume returns a boolean.
 */
package unnamed;

public interface VolumeControl {
   boolean applyVolume(float volume);

   float getVolume();

   void reset();
}

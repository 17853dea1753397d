/*
 * Single-method callback that receives an Exception through onError.
 */
package media.audio;

public interface EncoderErrorListener{
    void onError(Exception e);
}

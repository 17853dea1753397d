package events;

import java.io.File;

/**
 * Receives the choice made in the media options sheet. A photo capture gets the file the
 * picture is written to; every other choice is passed on as it is.
 */
public interface ActionEventListener {
    void takePhoto(File file);

    void onCameraOptionSelected(ActionEvent actionEvent);
}

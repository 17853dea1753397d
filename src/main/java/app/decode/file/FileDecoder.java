/*
 * Glide decoder that wraps a File source unchanged in a FileResource, ignoring the requested
 * width, height and options. handles accepts every source, so the File casts are the only type
 * check and any other source throws ClassCastException.
 */
package app.decode.file;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder
{
    @Override
    public Resource decode( Object file , int width , int height , Options decodeConfig ) throws IOException
    {
        File _file = ( File ) file;
        return  new FileResource( _file );
    }

    @Override
    public boolean handles( Object file , Options decodeConfig ) throws IOException
    {
        File _file = ( File ) file;
        return true;
    }
}

package descriptors;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Hands out a file descriptor rewound to its start, as Glide's ParcelFileDescriptorRewinder does
 * with rewindAndGet; com.bumptech.glide.load.c_2 reads an image type through it.
 */
public interface DescriptorProvider {

  ParcelFileDescriptor acquire() throws IOException;
}

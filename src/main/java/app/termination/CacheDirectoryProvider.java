package app.termination;

import com.instabug.commons.caching.FileCacheDirectory;

import o00.v_2;

public final class CacheDirectoryProvider extends v_2 {
	@Override
	public final Object get() {
		// The receiver must be a FileCacheDirectory or this cast throws.
		FileCacheDirectory directory = (FileCacheDirectory)super.m;
		return directory.getFileDirectory();
	}

	public CacheDirectoryProvider(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}
}

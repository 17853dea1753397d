/*
 * Kotlin property reference for a directory: get casts the bound receiver to FileCacheDirectory
 * and returns its getFileDirectory result.
 */
package app.termination;

import com.instabug.commons.caching.FileCacheDirectory;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CacheDirectoryProvider extends MutablePropertyReference0Impl {
	@Override
	public final Object get() {
		FileCacheDirectory directory = (FileCacheDirectory)this.receiver;
		return directory.getFileDirectory();
	}

	public CacheDirectoryProvider(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}
}

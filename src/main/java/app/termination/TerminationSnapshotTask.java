/*
 * Builds and stores a termination snapshot on the scheduler taken from config.o. f, unless the
 * thread is interrupted, wraps getSnapshot2 in a SnapshotFunction for persistSnapshot.
 * persistSnapshot takes the directory from settings.n and a Context from settings.m, renames the
 * helper.f file with an -old suffix, reads the helper.e file as the previous snapshot, writes the
 * new snapshot to helper.f and deletes the helper.e file.
 */
package app.termination;

import android.content.Context;

import task.c_2;
import d2.r_2;
import dx.a_2;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import on.g_2;

public abstract class TerminationSnapshotTask extends g_2 {
	public final c_2 settings;

	public TerminationSnapshotTask(c_2 config) {
		super((ScheduledExecutorService) config.o);
		this.settings = config;
	}
	
	/**
	 * Subclasses build the new snapshot from the Context and the previously stored object, which
	 * is null when no file exists at helper.e.
	 */
	public abstract AppendToList getSnapshot2(Context context, Object previousSnapshot);

	@Override
	public final void f() {
		// An interrupted thread skips the whole write and leaves the files as they are.
		if (Thread.currentThread().isInterrupted())
			return;

		persistSnapshot(new SnapshotFunction(this, "getSnapshot", 2, "getSnapshot(Landroid/content/Context;Ljava/lang/Object;)Lcom/instabug/terminations/TerminationSnapshot;", 0, TerminationSnapshotTask.class));
	}

	@Override
	public final int getId() {
		return 2;
	}

	@Override
	public final long g() {
		return 2L;
	}

    public static final class SingletonHolder {
        public static final SingletonHolder instance = new SingletonHolder();

        private SingletonHolder() {
        }
    }

	public static final class SnapshotFunction extends FunctionReferenceImpl implements Function2 {
		@Override
		public final Object c(Object p1, Object p2) {
			Context context = (Context)p1;
			Intrinsics.checkNotNullParameter(context, "p0");
			return ((TerminationSnapshotTask)super.m).getSnapshot2(context, p2);
		}

		public SnapshotFunction(Object receiver, String name, int arity, String signature, int flags, Class owner) {
			super(arity, receiver, owner, name, signature, flags);
		}
	}

	public static final class PrivateConstructorTag {
		public PrivateConstructorTag(int marker) {
			this();
		}

        private PrivateConstructorTag() {}
    }
	
	static {
		new PrivateConstructorTag(0);
	}

	public final void persistSnapshot(Function2 function) {
		// settings.n and settings.m are invoked as Function0 suppliers on each run; a null
		// directory ends the run before any file is touched.
		File rootDir = (File) ((kotlin.jvm.functions.Function0) settings.n).invoke();
		if (rootDir == null)
			return;

		a_2.a_3 helper = a_2.b;
		
		File cachedSnapshotFile;
		Object previousSnapshot;
		
		cachedSnapshotFile = helper.f(rootDir);
		boolean isRenamed = cachedSnapshotFile.exists();
		
		// Move the current snapshot aside
		if (isRenamed) {
			r_2.y(cachedSnapshotFile, cachedSnapshotFile.getName() + "-old");
		}

		// Without a Context nothing is read or written, yet the helper.e file is still deleted at
		// the end.
		Context c = (Context) ((kotlin.jvm.functions.Function0) settings.m).invoke();
		if (c != null) {
			File newSnapshotFile = rootDir.exists() ? rootDir : null;
	    	if (newSnapshotFile == null) {
				rootDir.mkdirs();
	    	}
	    	
	    	cachedSnapshotFile = helper.e(rootDir);
			if (!cachedSnapshotFile.exists())
				cachedSnapshotFile = null;
			
			// Read the previous snapshot, if one was kept
			if (cachedSnapshotFile != null) {
				Object readResult;
				try {
					FileInputStream fileStream = new FileInputStream(cachedSnapshotFile);
					ObjectInputStream stream;
					try {
						stream = new ObjectInputStream(fileStream);
					} catch (Throwable headerError) {
						r_2.b(fileStream, headerError);
						throw headerError;
					}
					Object value;
					try {
						value = stream.readObject();
					} catch (Throwable readError) {
						r_2.b(stream, readError);
						throw readError;
					}
					r_2.b(stream, null);
					readResult = value;
				} catch (Throwable error) {
					// Any read failure, such as corrupt data or an unknown class, becomes a value
					// via cg.a_2.h, so reading never aborts the run.
					readResult = cg.a_2.h(error);
				}
				previousSnapshot = cg.a_2.p(readResult, null, "Error while reading serialized file.", false);
				
			} else {
				previousSnapshot = null;
			}
			
			// The result is cast to Serializable and written to the helper.f path, the name that
			// was just renamed away.
			r_2.G(helper.f(rootDir), (Serializable) function.c(c, previousSnapshot));
		}
        
        // Cleanup old one
        cachedSnapshotFile = helper.e(rootDir);
        if (!cachedSnapshotFile.exists())
        	cachedSnapshotFile = null;
        
        // Deleting last keeps the prior snapshot on disk until the new one is written; an
        // exception during the write means this delete never runs.
        if (cachedSnapshotFile != null)
        	cachedSnapshotFile.delete();
        
	}
	
}

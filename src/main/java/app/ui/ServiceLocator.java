/*
 * Lazily created shared holder of two Runnable slots; getInstance is synchronized, though instance
 * itself is public.
 */
package app.ui;

public final class ServiceLocator {
	
	public static ServiceLocator instance;

	public Runnable primaryTask;
	public Runnable secondaryTask;

	public synchronized static ServiceLocator getInstance() {
		if (instance == null)
			instance = new ServiceLocator();

		return instance;
	}

}

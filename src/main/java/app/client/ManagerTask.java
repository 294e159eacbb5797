/*
 * Base class for work that runs against a given connection manager through execute().
 */
package app.client;

public abstract class ManagerTask {
	public final ApiConnectionManager manager;

	public ManagerTask(ApiConnectionManager apiConnectionManager) {
		this.manager = apiConnectionManager;
	}

	public abstract void execute();
}

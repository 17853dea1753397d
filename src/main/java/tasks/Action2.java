/*
 * Unit of work that may throw a checked Exception; ActionDispatcher and ActionRunner catch and log
 * it per action.
 */
package tasks;

public interface Action2 {
  void run() throws Exception;
}

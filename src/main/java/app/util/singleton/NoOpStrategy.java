/*
 * Stateless singleton that implements SingletonStrategy and adds no behaviour.
 */
package app.util.singleton;

public final class NoOpStrategy implements SingletonStrategy {

  public static final NoOpStrategy instance = new NoOpStrategy();

  private NoOpStrategy() {
  }
}

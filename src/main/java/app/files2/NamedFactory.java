/*
 * File supplier that also accepts a name through setName.
 */
package app.files2;

public interface NamedFactory extends FileSupplier {
    public void setName(String str);
}

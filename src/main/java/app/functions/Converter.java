/*
 * Two-way conversion: forward turns Type1 into Type2, backward reverses it.
 */
package app.functions;

public interface Converter<Type1, Type2> {
    Type1 backward(Type2 t2);
    Type2 forward(Type1 t1);
}

/*
 * Single-method interface for types that report an int number, so a lambda can implement it.
 */
package belnofen.internal;

public interface NumberedEnum {
    int getNumber();
}

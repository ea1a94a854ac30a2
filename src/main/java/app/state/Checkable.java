/*
 * Reports whether an implementing object is currently checked.
 */
package app.state;

public interface Checkable {
  boolean isChecked();
}

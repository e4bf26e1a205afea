/*
 * Declares one integer view identifier, forId, that code refers to by name.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
  public static final int forId = 2131297320;
}

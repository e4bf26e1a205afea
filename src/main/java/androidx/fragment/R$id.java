/*
 * Declares three integer view identifiers, forId, newId and tryId, that code refers to by name.
 */
package androidx.fragment;

public abstract class R$id {
  public static final int forId = 2131296683;

  public static final int newId = 2131297081;

  public static final int tryId = 2131297325;
}

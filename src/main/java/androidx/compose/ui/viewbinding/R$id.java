/*
 * Declares one integer view identifier, forId, for code to refer to by name.
 */
package androidx.compose.ui.viewbinding;

public abstract class R$id {
  public static final int forId = 2131296394;
}

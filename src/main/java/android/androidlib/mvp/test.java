/*
 * Declares an empty public class with no members.
 */
package android.androidlib.mvp;

public class test {
}

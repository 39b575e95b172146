/*
 * An abstract base with no state and only an empty constructor.
 */
package android.androidlib.mvp.base;

public abstract class BaseModel {

    public BaseModel() {
    }


}

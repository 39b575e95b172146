/*
 * Builds a presenter's model from its generic type, binds a view, and hands out a proxy of that
 * view that stops forwarding once the view is detached. inject scans a page's annotated fields and
 * builds each presenter with its no-argument constructor, which runs createModel. It then calls
 * attachView and registers the presenter as a lifecycle observer. mView is the shared state:
 * attachView sets it, detachView clears it, and the proxy handler reads it on every call.
 * onDestory detaches and unregisters, so later calls through getView() do not reach the page.
 */
package android.androidlib.mvp.base;

import android.androidlib.mvp.inject.InjectPresenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * presenter 基类：model 按泛型 M 自动创建；view 由 attachView 绑定，页面销毁（onDestory）时解绑。
 * getView() 返回 view 的代理，解绑后的回调（如页面关闭后才返回的请求）不再传给页面。
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> implements BaseLifecycleObserver {
    private V mView;
    /**
     * getView() returns this proxy, not mView, so code that holds the result still goes through
     * the detach check.
     */
    private V mViewProxy;
    private final M mModel;

    public BasePresenter() {
        mModel = createModel();
    }

    /**
     * 给 owner 中标了 @InjectPresenter 的字段创建 presenter，绑定 owner 为 view，并随 owner 的生命周期解绑。
     * 在 Activity / Fragment 的 onCreate 里、首次用到 presenter 之前调用。
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void inject(LifecycleOwner owner) {
        // Only fields declared on the owner's own class are scanned, not fields inherited from its
        // superclasses.
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (!field.isAnnotationPresent(InjectPresenter.class)) {
                continue;
            }
            try {
                // The field's declared type must be a concrete presenter with a no-argument
                // constructor, and the owner must implement BaseView or the cast below fails.
                BasePresenter presenter = (BasePresenter) field.getType().getDeclaredConstructor().newInstance();
                presenter.attachView((BaseView) owner);
                owner.getLifecycle().addObserver(presenter);
                // Needed for private fields; without it set throws IllegalAccessException, which
                // is rethrown wrapped.
                field.setAccessible(true);
                field.set(owner, presenter);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("注入 presenter 失败: " + field, e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void attachView(V view) {
        mView = view;
        // Gathers every interface extending BaseView from the view's class and all its
        // superclasses; the linked set drops duplicates and keeps discovery order. V must be one
        // of these interfaces for the cast to hold.
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (BaseView.class.isAssignableFrom(i)) {
                    interfaces.add(i);
                }
            }
        }
        mViewProxy = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Read on every call, so one proxy serves until detachView; after that,
                        // calls are not forwarded and null is returned.
                        if (mView == null) {
                            return null;
                        }
                        try {
                            return method.invoke(mView, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so callers see the view method's own
                            // exception.
                            throw e.getCause();
                        }
                    }
                });
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mViewProxy;
    }

    public M getModel() {
        return mModel;
    }

    @SuppressWarnings("unchecked")
    private M createModel() {
        Class<?> c = getClass();
        // Climbs to the class that directly extends BasePresenter, because only its generic
        // superclass names M. That class must give M as a concrete class with a no-argument
        // constructor. This runs from the constructor, yet getClass() is already the concrete
        // subclass.
        while (c.getSuperclass() != BasePresenter.class) {
            c = c.getSuperclass();
        }
        Class<M> modelClass = (Class<M>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("创建 model 失败: " + modelClass, e);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestory(@NonNull LifecycleOwner owner) {
        // Cleared before unregistering, so results that arrive through the proxy afterwards are
        // dropped.
        detachView();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onAny(@NonNull LifecycleOwner owner) {
    }
}

/*
 * Holds the view and the lifecycle subject that presenters share. handleItemNullError returns
 * true, and tells the view, only when the error message is exactly "item is null"; a null
 * throwable or a null message gives false.
 */
package app.base;

import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.BehaviorSubject;

public class BasePresenter<V extends BaseView> {
    public V view;
    public BehaviorSubject<Lifecycle.Event> lifecycleSubject;

    public boolean handleItemNullError(Throwable throwable) {
        boolean result = throwable != null && throwable.getMessage() != null && throwable.getMessage().equals("item is null");
        if (view != null && result) view.showNullItemError();
        return result;
    }
}

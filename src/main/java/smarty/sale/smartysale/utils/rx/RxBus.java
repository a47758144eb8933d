package smarty.sale.smartysale.utils.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Passes events to whoever observes at the time they are sent; earlier events are not replayed.
 */
public class RxBus<T> {

    private final Subject<T> bus = PublishSubject.<T>create().toSerialized();

    public void send(T event) {
        bus.onNext(event);
    }

    public Observable<T> toObservable() {
        return bus.hide();
    }
}

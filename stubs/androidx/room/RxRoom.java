// Stand-in for Room's RxRoom: a Flowable of a query's result, emitted at once and again
// after each write to its tables.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Flowable<T> createFlowable(RoomDatabase database, String[] tables, Callable<T> query) {
        return Flowable.create(emitter -> {
            // Queries run on the subscribing or writing thread here; Room runs them on its query
            // executor.
            Runnable observer = () -> {
                try {
                    emitter.onNext(query.call());
                } catch (Exception e) {
                    emitter.onError(e);
                }
            };
            database.observe(tables, observer);
            emitter.setCancellable(() -> database.unobserve(observer));
            observer.run();
        }, BackpressureStrategy.LATEST);
    }
}

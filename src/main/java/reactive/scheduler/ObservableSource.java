/*
 * Declares the single method through which an Observer is attached.
 */
package reactive.scheduler;

public interface ObservableSource {

    void subscribe(Observer observer);
}

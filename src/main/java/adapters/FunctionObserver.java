package adapters;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to its handler function. */
public class FunctionObserver implements Observer<Object> {
    private final Function1 handler;

    public FunctionObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}

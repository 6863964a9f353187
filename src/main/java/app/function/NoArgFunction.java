package app.function;

import base.Function;

public interface NoArgFunction extends Function {
    /**
     * Takes no arguments and returns one result.
     */
    Object invoke();
}

package app.function;

import base.Function;

public interface TwoArgFunction extends Function {
    /**
     * Takes exactly two arguments and returns one result.
     */
    Object invoke(Object first, Object second);
}

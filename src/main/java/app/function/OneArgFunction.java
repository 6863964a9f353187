package app.function;

import base.Function;

public interface OneArgFunction extends Function {
    /**
     * Takes exactly one argument and returns one result.
     */
    Object invoke(Object arg);
}

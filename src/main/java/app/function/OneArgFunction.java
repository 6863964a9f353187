/*
 * Kotlin Function type with one invoke taking a single untyped argument and returning an Object.
 */
package app.function;

import kotlin.Function;

public interface OneArgFunction extends Function {
    Object invoke(Object arg);
}

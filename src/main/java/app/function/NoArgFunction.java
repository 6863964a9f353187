/*
 * Kotlin Function type with one invoke that takes nothing and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface NoArgFunction extends Function {
    Object invoke();
}

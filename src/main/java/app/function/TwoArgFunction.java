/*
 * Kotlin Function type whose single invoke takes two untyped arguments and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface TwoArgFunction extends Function {
    Object invoke(Object first, Object second);
}

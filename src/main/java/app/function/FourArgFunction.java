/*
 * Kotlin Function type whose single invoke takes four untyped arguments and returns an Object.
 */
package app.function;

import kotlin.Function;

public interface FourArgFunction extends Function {
    Object invoke(Object first, Object second, Object third, Object fourth);
}

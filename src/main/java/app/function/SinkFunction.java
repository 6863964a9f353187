/*
 * Kotlin Function subtype that declares no methods and only marks a type.
 */
package app.function;

import kotlin.Function;

public interface SinkFunction extends Function {
}

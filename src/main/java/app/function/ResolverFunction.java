package app.function;

import base.Function;

/**
 * Marker subtype of Function that declares no methods.
 */
public interface ResolverFunction extends Function {
}

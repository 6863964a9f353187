/*
 * Glide cache key that wraps one non-null object; a null is rejected at construction by
 * Preconditions.checkNotNull. Equality and hash come from the wrapped value, while the disk-cache
 * digest is fed the value's toString bytes in Key.CHARSET. As a result, unequal values with the
 * same string share a disk entry.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.value = object;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        if (other instanceof ObjectKey) {
            equals = this.value.equals(((ObjectKey) other).value);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.value.toString().getBytes(CHARSET));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }
}

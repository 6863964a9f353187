// Stand-in for Glide's Resource under its renamed name; compile only.
package resource;

public interface LoadedResource {
    Object get();
}

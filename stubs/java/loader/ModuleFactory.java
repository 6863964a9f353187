// Stand-in for Glide's ModelLoaderFactory under its renamed name; compile only.
package loader;

public interface ModuleFactory {
    ModuleInstance create(ModuleRequest request);
}

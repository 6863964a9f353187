// Stand-in for Glide's MultiModelLoaderFactory under its renamed name; compile only.
package loader;

public final class ModuleRequest {
}

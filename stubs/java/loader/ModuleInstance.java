// Stand-in for Glide's ModelLoader under its renamed name; compile only.
package loader;

public interface ModuleInstance {
}
